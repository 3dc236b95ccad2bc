/*
 * Pulses the ring background of a selected anchor. run shows the call icon and builds an
 * AnimatorSet that scales the ring in x and y from 1 to 0.7 and back, repeating without end, then
 * passes it to pulseWhileAttached. For an unselected anchor run changes nothing.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.mvp.model.entity.FreshFreeEntity

/**
 * Ring pulse run 3s after binding position 5 in FreshFreeHolder.
 * Shows the call icon and starts the pulse animation only for a selected anchor.
 */
internal class FreshRingPulse1(
    private val itemView: View,
    private val holder: FreshFreeHolder,
    private val bean: FreshFreeEntity.AnchorsBean
) : Runnable {

    override fun run() {
        if (bean.isSelector) {
            val ivClick = itemView.findViewById<ImageView>(R.id.iv_free_trail_phone)
            ivClick.visibility = View.VISIBLE
            val selectorView = itemView.findViewById<ConstraintLayout>(R.id.cl_fresh_free_ring_bg)
            val scaleX = ObjectAnimator.ofFloat(selectorView, "scaleX", 1f, 0.7f, 1f)
            val scaleY = ObjectAnimator.ofFloat(
                itemView.findViewById<ConstraintLayout>(R.id.cl_fresh_free_ring_bg),
                "scaleY",
                1f,
                0.7f,
                1f
            )
            scaleX.repeatCount = ObjectAnimator.INFINITE
            scaleY.repeatCount = ObjectAnimator.INFINITE
            val repeat = AnimatorSet()
            repeat.playTogether(scaleX, scaleY)
            // A duration set on the AnimatorSet applies to every child, so both axes take 900 ms
            // per 1 → 0.7 → 1 cycle and stay in step.
            repeat.duration = 900
            pulseWhileAttached(selectorView, repeat)
        }
    }
}
