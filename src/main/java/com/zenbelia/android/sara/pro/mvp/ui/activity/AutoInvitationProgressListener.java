/*
 * Moves progress callbacks from a BothLineProgress bar onto the UI thread of an
 * AutoVideoInvitationActivity, wrapping each reported value in a CountdownUpdateTask.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.mvp.ui.widget.util.progress.BothLineProgress;

class AutoInvitationProgressListener implements BothLineProgress.onBothLineProgressBarListener {
    final AutoVideoInvitationActivity activity;

    AutoInvitationProgressListener(AutoVideoInvitationActivity autoVideoInvitationActivity) {
        activity = autoVideoInvitationActivity;
    }

    @Override
    public void onProgressBarListener(int leftProgress) {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise, so view changes never happen on another thread.
        activity.runOnUiThread(new CountdownUpdateTask(AutoInvitationProgressListener.this, leftProgress));
    }
}
