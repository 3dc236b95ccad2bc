package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.mvp.model.entity.FreshFreeEntity

/**
 * Ring pulse run 3.2s after binding position 4 in FreshFreeHolder.
 * Shows the call icon and starts the pulse animation only for a selected anchor.
 */
internal class FreshRingPulse6(
    private val itemView: View,
    private val holder: FreshFreeHolder,
    private val bean: FreshFreeEntity.AnchorsBean
) : Runnable {
    override fun run() {
        // Nothing happens for an unselected anchor. The call icon is not hidden and no animation
        // runs.
        if (bean.isSelector) {
            val ivClick = itemView.findViewById<ImageView>(R.id.iv_free_trail_phone)
            ivClick.visibility = View.VISIBLE
            val selectorView = itemView.findViewById<ConstraintLayout>(R.id.cl_fresh_free_ring_bg)
            // The ring shrinks to 70% and returns, and the last keyframe matches the first so
            // repeats are seamless.
            val scaleX =
                ObjectAnimator.ofFloat(selectorView, "scaleX", 1f, 0.7f, 1f)
            val scaleY =
                ObjectAnimator.ofFloat(
                    itemView.findViewById<ConstraintLayout>(R.id.cl_fresh_free_ring_bg),
                    "scaleY",
                    1f,
                    0.7f,
                    1f
                )
            // INFINITE repeat keeps both axes pulsing while the ring is attached to a window.
            scaleX.repeatCount = ObjectAnimator.INFINITE
            scaleY.repeatCount = ObjectAnimator.INFINITE
            val repeat = AnimatorSet()
            repeat.playTogether(scaleX, scaleY)
            // This duration is pushed to both animators, giving a 900 ms pulse.
            repeat.duration = 900
            pulseWhileAttached(selectorView, repeat)
        }
    }
}
