package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.mvp.model.entity.FreshFreeEntity

/**
 * Ring pulse run 3.4s after binding position 3 in FreshFreeHolder.
 * Shows the call icon and starts the pulse animation only for a selected anchor.
 */
internal class FreshRingPulse5(
    private val itemView: View,
    private val holder: FreshFreeHolder,
    private val bean: FreshFreeEntity.AnchorsBean
) : Runnable {
    override fun run() {
        // isSelector is read at run time. An anchor deselected before the delay passes gets no
        // icon or pulse.
        if (bean.isSelector) {
            val ivClick = itemView.findViewById<ImageView>(R.id.iv_free_trail_phone)
            ivClick.visibility = View.VISIBLE
            val selectorView = itemView.findViewById<ConstraintLayout>(R.id.cl_fresh_free_ring_bg)
            // Scale runs 1 → 0.7 → 1, so every cycle begins and ends at full size.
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
            // Both animators repeat while the ring view is attached. They stay in sync because they
            // share one start and one duration.
            scaleX.repeatCount = ObjectAnimator.INFINITE
            scaleY.repeatCount = ObjectAnimator.INFINITE
            val repeat = AnimatorSet()
            repeat.playTogether(scaleX, scaleY)
            // A duration set on the AnimatorSet applies to both children: 900 ms per cycle.
            repeat.duration = 900
            pulseWhileAttached(selectorView, repeat)
        }
    }
}
