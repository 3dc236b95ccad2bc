/*
 * Screen where the user types an accept code and submits it. initView supplies the layout,
 * initData sets the toolbar title, and the submit click passes the code text to the presenter's
 * requestAffAccept. setupActivityComponent injects dependencies through NewUserAwardComponentImpl.
 * Messages appear as bottom toasts, and showLoading and hideLoading do nothing.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.NewUserAwardComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.NewUserAwardContract;
import com.zenbelia.android.sara.pro.mvp.presenter.NewUserAwardPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class NewUserAwardActivity extends BaseV2Activity<NewUserAwardPresenter> implements NewUserAwardContract.View {
    @BindView(R.id.toolbar_title_template_one)
    TextView toolbarTitleTemplateOne;
    @BindView(R.id.et_accept_code)
    EditText etAcceptCode;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTemplateOne.setText(R.string.new_user_activity_title);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects into this
        // activity.
        NewUserAwardComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_user_award;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(this,message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, before ArmsUtils.startActivity runs.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Bound only to the submit button, so any other id falls through to the empty default branch.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // An empty field sends no request. Whitespace-only text is not empty, so it is
                // still sent.
                if (etAcceptCode.getText().toString().isEmpty()) return;
                mPresenter.requestAffAccept(etAcceptCode.getText().toString());
                break;
            default:
                break;
        }
    }
}
