/*
 * Binds the three views of the text input screen to the activity and routes clicks on
 * view_short_video, the submit view, through TextInputClickListener. unbind clears the fields,
 * detaches the listener and throws if called a second time.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class TextInputActivity_ViewBinding implements Unbinder {
  private TextInputActivity target;

  /**
   * Held so unbind can detach the listener, since the activity has no field for this view.
   */
  private View submitClickView;

  @UiThread
  public TextInputActivity_ViewBinding(final TextInputActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_textCount, "field 'tvTextCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_short_video, "method 'onViewClicked'");
    submitClickView = view;
    view.setOnClickListener(new TextInputClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TextInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the null check.
    this.target = null;

    target.toolbarTitle = null;
    target.etContent = null;
    target.tvTextCount = null;

    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
