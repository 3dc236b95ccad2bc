/*
 * Handles one countdown tick on the UI thread: it writes the value into time_blp and, at zero,
 * hides and stops the progress bar, posts CountdownFinishedEvent and finishes the activity.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.event.CountdownFinishedEvent;

import org.simple.eventbus.EventBus;

class CountdownUpdateTask implements Runnable {
    final AutoInvitationProgressListener listener;
    final int progress;

    CountdownUpdateTask(AutoInvitationProgressListener listener, int progress) {
        this.listener = listener;
        this.progress = progress;
    }

    @Override
    public void run() {
        // Only exactly zero ends the countdown; any other value just updates the label.
        if (progress == 0) {
            listener.activity.progress.setVisibility(View.INVISIBLE);
            EventBus.getDefault().post(new CountdownFinishedEvent());
            listener.activity.progress.stop();
            listener.activity.finish();
        }
        // This also runs for zero, after finish() was called, so the label still shows the final
        // value formatted through countTime.
        listener.activity.time_blp.setText(listener.activity.getString(R.string.countTime, progress));
    }
}
