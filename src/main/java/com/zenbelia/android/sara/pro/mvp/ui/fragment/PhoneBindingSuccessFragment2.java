/*
 * Transitional phone-binding step: it inflates a fixed layout, waits one second, then asks the
 * hosting PhoneBindingActivity to show the SUCCESS fragment with the phone number and code given
 * to newInstance. Those two values sit in static fields that all instances share. The timer
 * subscription is kept so onDestroyView can cancel it.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ConstantClassField;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.PhoneBindingVerifyComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingVerifyContract;
import com.zenbelia.android.sara.pro.mvp.presenter.PhoneBindingVerifyPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.activity.PhoneBindingActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PhoneBindingSuccessFragment2 extends BaseFragment<PhoneBindingVerifyPresenter>
      implements PhoneBindingVerifyContract.View {
    static String phoneNumber;
    static String verifyCode;

    private Disposable timerDisposable;

    /**
     * Writes to the shared statics rather than a Bundle: two calls with different numbers leave
     * only the second pair for both fragments.
     */
    public static PhoneBindingSuccessFragment2 newInstance(String number, String code) {
      phoneNumber = number;
      verifyCode = code;
      return new PhoneBindingSuccessFragment2();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
      // A null message fails the precondition check before any toast is shown.
      Preconditions.checkNotNull(message);
      ToastUtils2.showBottomToast(getActivity(),message);
    }

    @Override
    public void launchActivity(Intent intent) {
      Preconditions.checkNotNull(intent);
      ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
      // Builds the verify component with this fragment as its view and injects this fragment's
      // dependencies.
      PhoneBindingVerifyComponentImpl
              .builder()
              .appComponent(appComponent)
              .view(this)
              .build()
              .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.layout_phone_binding_success_3, container, false);
    }

    // Moves on to the success page after one second
    @Override
    public void initData(Bundle savedInstanceState) {
      // Observable.timer emits once off the main thread. observeOn moves the callback to the main
      // thread because showFragment changes the UI. The cast assumes the host activity is
      // PhoneBindingActivity.
      timerDisposable = Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> ((PhoneBindingActivity)getActivity()).showFragment(ConstantClassField.PhoneBindingFragmentType.SUCCESS,
          phoneNumber, verifyCode));
    }

    @Override
    public void onDestroyView() {
      // Disposing cancels a pending timer, so the fragment switch cannot fire after this view is
      // gone. The null check covers a view destroyed before initData ran.
      if (timerDisposable != null) {
        timerDisposable.dispose();
        timerDisposable = null;
      }
      super.onDestroyView();
    }
}
