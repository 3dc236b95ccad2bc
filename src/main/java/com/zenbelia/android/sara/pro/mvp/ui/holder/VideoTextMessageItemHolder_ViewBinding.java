/*
 * Assigns the nickname and text views of a VideoTextMessageItemHolder row by id, requiring each to
 * exist as a TextView. unbind nulls both fields.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class VideoTextMessageItemHolder_ViewBinding implements Unbinder {
  private VideoTextMessageItemHolder target;

  public VideoTextMessageItemHolder_ViewBinding(VideoTextMessageItemHolder target, View source) {
    this.target = target;

    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoTextMessageItemHolder target = this.target;
    // A second unbind throws here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickname = null;
    target.tvText = null;
  }
}
