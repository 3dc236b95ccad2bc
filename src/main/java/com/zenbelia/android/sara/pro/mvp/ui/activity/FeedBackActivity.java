/*
 * Feedback screen that only sets its toolbar title from the feedback_title string. The rest of the
 * class fills in the view methods of its base activity and contract: Dagger injection, toasts for
 * messages, finishing itself and starting activities.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.DaggerFeedBackComponent;
import com.zenbelia.android.sara.pro.mvp.contract.FeedBackContract;
import com.zenbelia.android.sara.pro.mvp.presenter.FeedBackPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class FeedBackActivity extends BaseV2Activity<FeedBackPresenter> implements FeedBackContract.View {

    @BindView(R.id.toolbar_title_template_one)
    TextView toolbarTitleTemplateOne;


    /**
     * The title view is ready here because the layout from initView has already been bound into
     * toolbarTitleTemplateOne.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitleTemplateOne.setText(getString(R.string.feedback_title));
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * DaggerFeedBackComponent injects the presenter into this activity and gives the presenter
     * this view.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Loading is not shown on this screen, so showLoading and hideLoading do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null message fails the checkNotNull before any toast is shown.
     */
    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(this, message);
    }

    /**
     * The layout returned here must contain toolbar_title_template_one, or
     * FeedBackActivity_ViewBinding throws at bind time.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.setting_feedback_activity;
    }
}
