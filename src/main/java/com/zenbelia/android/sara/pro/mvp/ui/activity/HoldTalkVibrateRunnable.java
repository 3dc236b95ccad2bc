/*
 * Starts voice recording when run, but only if the last touch point stored on TextChatActivity
 * still lies inside the hold-to-talk view's box, given by its screen origin in holdTalkLocation
 * and its current width and height.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.manager.AudioRecorderManager;
import com.blankj.utilcode.util.VibrateUtils;

//手指仍在按住说话按钮范围内时，开始长按语音录制
class HoldTalkVibrateRunnable implements Runnable {
    final TextChatActivity activity;

    HoldTalkVibrateRunnable(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The bounds are inclusive on all four sides. With origin (100, 800) and a 300 by 120
        // view, touchY must be from 800 to 920 and touchX from 100 to 400.
        if (activity.touchY >= activity.holdTalkLocation[1] && activity.touchY <= activity.holdTalkLocation[1] + activity.tvHoldTalk.getHeight()
                && activity.touchX >= activity.holdTalkLocation[0] && activity.touchX <= activity.holdTalkLocation[0] + activity.tvHoldTalk.getWidth()) {
            // Removes any still-pending posts of holdTalkRunnable from the view before recording
            // begins.
            activity.tvHoldTalk.removeCallbacks(activity.holdTalkRunnable);
            VibrateUtils.vibrate(50);
            activity.voiceTipsBgView.setVisibility(View.VISIBLE);
            activity.voiceTipsTxt.setText(R.string.ac_text_chat_up_cancel);
            activity.tvHoldTalk.setText(R.string.ac_text_chat_up_send);
            AudioRecorderManager.getInstance().startRecording();
        }
    }
}
