/*
 * Switches the chat input between voice and text once permission is granted. The hold-to-talk view
 * flips between GONE and VISIBLE, and every later change reads that new state. Voice mode shows
 * the keyboard icon, makes the text field and send controls INVISIBLE and hides the soft keyboard.
 * Text mode restores them and opens the keyboard. The gift area is hidden in both modes.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;

import com.zenbelia.android.sara.pro.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;

//语音开关按钮回调
class TextChatHoldTalkCallback implements PermissionUtils.SimpleCallback {
    final TextChatActivity activity;
    TextChatHoldTalkCallback(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        //切换语音模式
        activity.tvHoldTalk.setVisibility(activity.tvHoldTalk.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        // Reads the state after the toggle: the keyboard icon when hold-to-talk is visible, the
        // voice icon otherwise.
        activity.ivVoice.setBackgroundResource(activity.tvHoldTalk.getVisibility() == View.VISIBLE ? R.drawable.icon_text_chat_keyboard : R.drawable.icon_text_chat_voice);
        //隐藏礼包按钮
        activity.llGift.setVisibility(View.GONE);
        //切换输入法模式
        activity.etTextChat.setVisibility(activity.tvHoldTalk.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        //切换输入法发送图标
        activity.textSendIconImg.setVisibility(activity.tvHoldTalk.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps these views' space, so the row does not shift when
        // hold-to-talk appears.
        activity.textSendView.setVisibility(activity.tvHoldTalk.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        // A view that was INVISIBLE before the toggle also becomes GONE, since any state other
        // than GONE maps to GONE, so that case reaches this branch and opens the keyboard.
        if (activity.tvHoldTalk.getVisibility() == View.GONE) {
            KeyboardUtils.showSoftInput(activity.etTextChat);
        } else {
            KeyboardUtils.hideSoftInput(activity.etTextChat);
        }
    }

    @Override
    public void onDenied() {

    }
}
