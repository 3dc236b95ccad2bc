/*
 * Connects LanguageActivity to its layout. The constructor looks up the title TextView and the
 * RecyclerView by id, stores them on the activity, and wires the next button to onViewClicked
 * through a debouncing listener. unbind reverses this by nulling the activity's view fields and
 * removing the button's listener, and it may run only once.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  private View nextView;

  @UiThread
  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes the lookup fail with the quoted field
    // description.
    target.toolbarTitleLanguage = Utils.findRequiredViewAsType(source, R.id.toolbar_title_language, "field 'toolbarTitleLanguage'", TextView.class);
    target.recListLan = Utils.findRequiredViewAsType(source, R.id.rec_list_lan, "field 'recListLan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    // Kept here so unbind can detach the listener, because the activity has no field for this
    // button.
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageActivity target = this.target;
    // A second call finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleLanguage = null;
    target.recListLan = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
