/*
 * Binds LoginActivity's Google, Facebook, phone and skip views by id, casting each to its declared
 * type and storing it on the activity. Each of the four views gets a debouncing click listener
 * that forwards to the single onViewClicked, which tells them apart by view id. The views are also
 * kept in this object's own fields, so unbind can clear their listeners after nulling the
 * activity's fields. A second unbind throws.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View googleView;

  private View facebookView;

  private View phoneView;

  private View skipView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id. castView
    // fails the same way when the view has another type.
    view = Utils.findRequiredView(source, R.id.ll_sign_in_google, "field 'llSignInGoogle' and method 'onViewClicked'");
    target.llSignInGoogle = Utils.castView(view, R.id.ll_sign_in_google, "field 'llSignInGoogle'", LinearLayout.class);
    googleView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a rapid double tap does not start two sign-in flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_in_facebook, "field 'llSignInFacebook' and method 'onViewClicked'");
    target.llSignInFacebook = Utils.castView(view, R.id.ll_sign_in_facebook, "field 'llSignInFacebook'", RelativeLayout.class);
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_in_phone, "field 'llSignInPhone' and method 'onViewClicked'");
    target.llSignInPhone = Utils.castView(view, R.id.ll_sign_in_phone, "field 'llSignInPhone'", LinearLayout.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onViewClicked'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    skipView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSignInGoogle = null;
    target.llSignInFacebook = null;
    target.llSignInPhone = null;
    target.btnSkip = null;

    // Listeners are cleared through the saved views, because the activity's fields were already
    // set to null above.
    googleView.setOnClickListener(null);
    googleView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
