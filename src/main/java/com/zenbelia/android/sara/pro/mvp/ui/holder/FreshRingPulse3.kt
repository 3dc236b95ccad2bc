package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.mvp.model.entity.FreshFreeEntity

/**
 * Ring pulse run 2.6s after binding position 1 in FreshFreeHolder.
 * Shows the call icon and starts the pulse animation only for a selected anchor.
 */
internal class FreshRingPulse3(
    private val itemView: View,
    private val holder: FreshFreeHolder,
    private val bean: FreshFreeEntity.AnchorsBean
) : Runnable {
    override fun run() {
        // Selection is checked when the runnable fires, not when it was posted. A change to
        // isSelector in between is therefore respected.
        if (bean.isSelector) {
            val ivClick = itemView.findViewById<ImageView>(R.id.iv_free_trail_phone)
            ivClick.visibility = View.VISIBLE
            val selectorView = itemView.findViewById<ConstraintLayout>(R.id.cl_fresh_free_ring_bg)
            // The ring dips to 70% and returns to 100% in each cycle, with X and Y kept in step.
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
            // Both axes repeat while the ring is attached. If only one repeated, the ring would
            // drift out of round after the first cycle.
            scaleX.repeatCount = ObjectAnimator.INFINITE
            scaleY.repeatCount = ObjectAnimator.INFINITE
            val repeat = AnimatorSet()
            repeat.playTogether(scaleX, scaleY)
            // Setting duration on the set applies 900 ms to scaleX and scaleY alike.
            repeat.duration = 900
            pulseWhileAttached(selectorView, repeat)
        }
    }
}
