package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.mvp.model.entity.FreshFreeEntity

/**
 * Ring pulse run 2.4s after binding position 0 in FreshFreeHolder.
 * Shows the call icon and starts the pulse animation only for a selected anchor.
 */
internal class FreshRingPulse2(
    private val itemView: View,
    private val holder: FreshFreeHolder,
    private val bean: FreshFreeEntity.AnchorsBean
) : Runnable {
    override fun run() {
        // This only acts when bean.isSelector is true. Otherwise the icon and ring are not touched
        // at all.
        if (bean.isSelector) {
            val ivClick = itemView.findViewById<ImageView>(R.id.iv_free_trail_phone)
            ivClick.visibility = View.VISIBLE
            val selectorView = itemView.findViewById<ConstraintLayout>(R.id.cl_fresh_free_ring_bg)
            // Scaling 1 → 0.7 → 1 ends where it starts, so the infinite repeats flow into each
            // other smoothly.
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
            // INFINITE repeat means the pulse keeps running while the ring is attached to a window.
            scaleX.repeatCount = ObjectAnimator.INFINITE
            scaleY.repeatCount = ObjectAnimator.INFINITE
            val repeat = AnimatorSet()
            repeat.playTogether(scaleX, scaleY)
            // This overrides each animator's own duration: 900 ms per pulse cycle.
            repeat.duration = 900
            pulseWhileAttached(selectorView, repeat)
        }
    }
}
