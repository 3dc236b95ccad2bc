/*
 * Binds one anchor of the fresh-free list and staggers its effects by row position. bind first
 * clears bindHandler. Position 0 then sets the ring background and loads the head at once, while
 * positions 1 to 5 post a first runnable after a short delay. Each of positions 0 to 5 also posts
 * a later FreshRingPulse runnable, and any other position posts nothing. A pulse runnable hands
 * its endless animation to pulseWhileAttached, which ties it to window attachment and keeps its
 * listener as a view tag, so a later pulse on the same ring replaces the earlier one.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder

import android.animation.AnimatorSet
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.zenbelia.android.sara.pro.R
import com.zenbelia.android.sara.pro.mvp.model.entity.FreshFreeEntity
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class FreshFreeHolder(parent: ViewGroup) : BaseViewHolder<FreshFreeEntity.AnchorsBean>(parent, 2131493011) {

    private val bindHandler = Handler()

    init {
        // The delayed loads and pulses are dropped when the screen that shows the rows is destroyed.
        (itemView.context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) bindHandler.removeCallbacksAndMessages(null)
        })
    }

    override fun bind(data: FreshFreeEntity.AnchorsBean) {
        // Clearing first drops runnables still pending from the row's earlier binding; without it
        // a recycled row could run an old head load or pulse against its new data.
        bindHandler.removeCallbacksAndMessages(null)
        val itemView = this.itemView
        val index = getPosition()
        // Each position starts its animations with its own delays
        if (index == 0) {
            itemView.findViewById<ConstraintLayout>(R.id.cl_fresh_free_ring_bg).setBackgroundResource(2131231322)
            Glide.with(itemView.context)
                .load(data.getPortrait())
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(itemView.findViewById<ImageView>(R.id.iv_fresh_free_head))
            // Example delays: position 0 pulses at 2400 ms, and position 3 runs its first runnable
            // at 2200 ms and pulses at 3400 ms; at every position the pulse comes after the first
            // step.
            bindHandler.postDelayed(
                FreshRingPulse2(itemView, this, data), 2400
            )
        } else if (index == 1) {
            bindHandler.postDelayed(
                FreshFreeHeadRunnable(itemView, this, data), 200
            )
            bindHandler.postDelayed(
                FreshRingPulse3(itemView, this, data), 2600
            )
        } else if (index == 2) {
            bindHandler.postDelayed(
                FreshFreeHeadLoader(itemView, this, data), 700
            )
            bindHandler.postDelayed(
                FreshRingPulse4(itemView, this, data), 2800
            )
        } else if (index == 3) {
            bindHandler.postDelayed(
                FreshFreeHeadLoaderAlt(itemView, this, data), 2200
            )
            bindHandler.postDelayed(
                FreshRingPulse5(itemView, this, data), 3400
            )
        } else if (index == 4) {
            bindHandler.postDelayed(
                FreshFreeHeadLoaderHighlight(itemView, this, data), 1300
            )
            bindHandler.postDelayed(
                FreshRingPulse6(itemView, this, data), 3200
            )
        } else if (index == 5) {
            bindHandler.postDelayed(
                FreshFreeRingRunnable(itemView, this, data), 1200
            )
            bindHandler.postDelayed(
                FreshRingPulse1(itemView, this, data), 3000
            )
        }
    }
}

/**
 * Runs [pulse] while [ring] is attached to a window, so it starts again when the dialog shows the
 * ring again. A later pulse on the same ring cancels and replaces the earlier one.
 */
internal fun pulseWhileAttached(ring: View, pulse: AnimatorSet) {
    (ring.getTag(R.id.cl_fresh_free_ring_bg) as? View.OnAttachStateChangeListener)?.let {
        // Calling the old listener's detach hook cancels its pulse before the listener is dropped;
        // removing it alone would leave that endless animator running.
        it.onViewDetachedFromWindow(ring)
        ring.removeOnAttachStateChangeListener(it)
    }
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // The isStarted check keeps a repeated attach from restarting a pulse that is already
            // running.
            if (!pulse.isStarted) pulse.start()
        }

        override fun onViewDetachedFromWindow(v: View) {
            pulse.cancel()
        }
    }
    ring.setTag(R.id.cl_fresh_free_ring_bg, listener)
    ring.addOnAttachStateChangeListener(listener)
    // Adding the listener does not fire its attach callback for a view that is already attached,
    // so an attached ring is started here; a detached ring waits for onViewAttachedToWindow.
    if (ring.isAttachedToWindow) pulse.start()
}
