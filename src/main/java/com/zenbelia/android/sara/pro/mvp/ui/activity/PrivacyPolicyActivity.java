/*
 * Shows the privacy policy screen from the activity_privacy_policy layout and sets the toolbar
 * title to the privacy policy string. Dependencies are injected through
 * DaggerPrivacyPolicyComponent. Messages appear as bottom toasts, launchActivity hands intents to
 * ArmsUtils, and the loading methods do nothing.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.DaggerPrivacyPolicyComponent;
import com.zenbelia.android.sara.pro.mvp.contract.PrivacyPolicyContract;
import com.zenbelia.android.sara.pro.mvp.presenter.PrivacyPolicyPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class PrivacyPolicyActivity extends BaseV2Activity<PrivacyPolicyPresenter> implements PrivacyPolicyContract.View {
    @BindView(R.id.toolbar_title_template_one)
    TextView toolbarTitleTemplateOne;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTemplateOne.setText(getString(R.string.mine_privacy_policy));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects into this
        // activity.
        DaggerPrivacyPolicyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returned as the content layout id for this screen.
        return R.layout.activity_privacy_policy;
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
}
