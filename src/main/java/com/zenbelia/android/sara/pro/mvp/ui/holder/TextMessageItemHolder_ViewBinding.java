/*
 * Fills every view field of a TextMessageItemHolder from the row view by resource id, and clears
 * the fields again on unbind. Each lookup checks both that the view exists and its class. A layout
 * that lacks any of the twenty ids, or holds a different view class under one of them, therefore
 * fails during construction with a message that names the field. The binder keeps a reference to
 * the holder so unbind can null the same twenty fields. unbind works once, and a second call
 * throws.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TextMessageItemHolder_ViewBinding implements Unbinder {
  private TextMessageItemHolder target;

  /**
   * This must run before any code reads the holder's view fields, since they stay null until these
   * lookups assign them.
   */
  public TextMessageItemHolder_ViewBinding(TextMessageItemHolder target, View source) {
    this.target = target;

    // The string argument only names the field in the error raised when the view is absent or has
    // the wrong class.
    target.ivOppositeHeader = Utils.findRequiredViewAsType(source, R.id.iv_opposite_header, "field 'ivOppositeHeader'", RoundedImageView.class);
    target.ivMainHeader = Utils.findRequiredViewAsType(source, R.id.iv_main_header, "field 'ivMainHeader'", RoundedImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.iv_main_vip = Utils.findRequiredViewAsType(source, R.id.iv_main_vip, "field 'iv_main_vip'", ImageView.class);
    target.tvOppositeTime = Utils.findRequiredViewAsType(source, R.id.tv_opposite_time, "field 'tvOppositeTime'", TextView.class);
    target.tvMainTime = Utils.findRequiredViewAsType(source, R.id.tv_main_time, "field 'tvMainTime'", TextView.class);
    target.tvOppositeMessage = Utils.findRequiredViewAsType(source, R.id.tv_opposite_message, "field 'tvOppositeMessage'", TextView.class);
    target.tvMainMessage = Utils.findRequiredViewAsType(source, R.id.tv_main_message, "field 'tvMainMessage'", TextView.class);
    target.ivMainImage = Utils.findRequiredViewAsType(source, R.id.iv_main_image, "field 'ivMainImage'", ImageView.class);
    target.ivOppositeImage = Utils.findRequiredViewAsType(source, R.id.iv_opposite_image, "field 'ivOppositeImage'", ImageView.class);
    target.llMainVoiceBoard = Utils.findRequiredViewAsType(source, R.id.ll_main_voice_board, "field 'llMainVoiceBoard'", LinearLayout.class);
    target.llOppositeVoiceBoard = Utils.findRequiredViewAsType(source, R.id.ll_opposite_voice_board, "field 'llOppositeVoiceBoard'", LinearLayout.class);
    target.ivMainVoiceImage = Utils.findRequiredViewAsType(source, R.id.iv_main_voice_image, "field 'ivMainVoiceImage'", ImageView.class);
    target.ivOppositeVoiceImage = Utils.findRequiredViewAsType(source, R.id.iv_opposite_voice_image, "field 'ivOppositeVoiceImage'", ImageView.class);
    target.tvOppositeVoiceText = Utils.findRequiredViewAsType(source, R.id.tv_opposite_voice_text, "field 'tvOppositeVoiceText'", TextView.class);
    target.tvMainVoiceText = Utils.findRequiredViewAsType(source, R.id.tv_main_voice_text, "field 'tvMainVoiceText'", TextView.class);
    target.rlOppositeChat = Utils.findRequiredViewAsType(source, R.id.rl_opposite_chat, "field 'rlOppositeChat'", RelativeLayout.class);
    target.rlMainChat = Utils.findRequiredViewAsType(source, R.id.rl_main_chat, "field 'rlMainChat'", RelativeLayout.class);
    target.rlMainMessageBoard = Utils.findRequiredViewAsType(source, R.id.rl_main_message_board, "field 'rlMainMessageBoard'", RelativeLayout.class);
    target.rlOppositeMessageBoard = Utils.findRequiredViewAsType(source, R.id.rl_opposite_message_board, "field 'rlOppositeMessageBoard'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the binder's own field can be cleared before the
    // views are released.
    TextMessageItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as used, so a repeat call hits the check above, and it
    // stops the binder from holding on to the holder.
    this.target = null;

    // This list must match the assignments in the constructor one for one; a field left out keeps
    // its view alive after unbind.
    target.ivOppositeHeader = null;
    target.ivMainHeader = null;
    target.iv_vip = null;
    target.iv_main_vip = null;
    target.tvOppositeTime = null;
    target.tvMainTime = null;
    target.tvOppositeMessage = null;
    target.tvMainMessage = null;
    target.ivMainImage = null;
    target.ivOppositeImage = null;
    target.llMainVoiceBoard = null;
    target.llOppositeVoiceBoard = null;
    target.ivMainVoiceImage = null;
    target.ivOppositeVoiceImage = null;
    target.tvOppositeVoiceText = null;
    target.tvMainVoiceText = null;
    target.rlOppositeChat = null;
    target.rlMainChat = null;
    target.rlMainMessageBoard = null;
    target.rlOppositeMessageBoard = null;
  }
}
