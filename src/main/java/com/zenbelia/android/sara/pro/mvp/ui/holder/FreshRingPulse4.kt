package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.mvp.model.entity.FreshFreeEntity

/**
 * Ring pulse run 2.8s after binding position 2 in FreshFreeHolder.
 * Shows the call icon and starts the pulse animation only for a selected anchor.
 */
internal class FreshRingPulse4(
    private val itemView: View,
    private val holder: FreshFreeHolder,
    private val bean: FreshFreeEntity.AnchorsBean
) : Runnable {
    override fun run() {
        // The icon is shown and the pulse started only for a selected anchor. An unselected one
        // keeps its current state.
        if (bean.isSelector) {
            val ivClick = itemView.findViewById<ImageView>(R.id.iv_free_trail_phone)
            ivClick.visibility = View.VISIBLE
            val selectorView = itemView.findViewById<ConstraintLayout>(R.id.cl_fresh_free_ring_bg)
            // The keyframes 1 → 0.7 → 1 take the ring down to 70% and back to its resting size.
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
            // With INFINITE repeats the animation never ends on its own, so it runs only while the
            // ring is attached to a window.
            scaleX.repeatCount = ObjectAnimator.INFINITE
            scaleY.repeatCount = ObjectAnimator.INFINITE
            val repeat = AnimatorSet()
            repeat.playTogether(scaleX, scaleY)
            // The set's duration overrides the animators' defaults, so each full pulse lasts 900
            // ms.
            repeat.duration = 900
            pulseWhileAttached(selectorView, repeat)
        }
    }
}
