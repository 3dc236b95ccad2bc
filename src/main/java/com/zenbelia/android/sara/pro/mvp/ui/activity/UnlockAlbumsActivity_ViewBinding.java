/*
 * Connects UnlockAlbumsActivity to its inflated layout: the constructor looks up four views into
 * the activity's fields and attaches click listeners to the binding row and the toolbar back
 * button, keeping both clicked views so unbind can later detach them. unbind clears every field it
 * set and may run once; a second call finds target null and throws.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class UnlockAlbumsActivity_ViewBinding implements Unbinder {
  private UnlockAlbumsActivity target;

  private View view2131296787;

  private View view2131296395;

  public UnlockAlbumsActivity_ViewBinding(final UnlockAlbumsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
    // findRequiredView throws if source lacks the id, so the layout must contain every id bound
    // here.
    view = Utils.findRequiredView(source, R.id.ll_binding_now, "field 'llBindingNow' and method 'onViewClicked'");
    target.llBindingNow = Utils.castView(view, R.id.ll_binding_now, "field 'llBindingNow'", LinearLayout.class);
    view2131296787 = view;
    view.setOnClickListener(new UnlockAlbumsClickListener(this, target));
    target.tvPrivateVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_private_video_price, "field 'tvPrivateVideoPrice'", TextView.class);
    target.tvTipCoin = Utils.findRequiredViewAsType(source, R.id.tv_tip_coin, "field 'tvTipCoin'", TextView.class);
    // The back button gets no activity field; this binding's reference is the only one kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_common_toolbar_back, "method 'onViewClicked'");
    view2131296395 = view;
    view.setOnClickListener(new UnlockAlbumsClickListenerB(this, target));
  }

  @Override
  public void unbind() {
    UnlockAlbumsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarTitleTemplateOne = null;
    target.llBindingNow = null;
    target.tvPrivateVideoPrice = null;
    target.tvTipCoin = null;

    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
  }
}
