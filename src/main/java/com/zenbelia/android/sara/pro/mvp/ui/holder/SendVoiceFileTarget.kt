/*
 * Glide CustomTarget for a File resource with an internal constructor; its ready and cleared
 * callbacks touch no view or state.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

class SendVoiceFileTarget internal constructor() : CustomTarget<File>() {
    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {

    }
}
