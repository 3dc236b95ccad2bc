/*
 * Settings screen that opens language, blocked list, privacy policy, feedback, about and store
 * pages, and starts logout through the presenter. A single onViewClicked handler dispatches each
 * button by id. The blocked list and logout buttons first check the stored user token and show a
 * login prompt when it is empty. Sharing looks up the app's own package name and passes it to
 * openMarket, which opens that package's store page. showLoading and hideLoading manage a loading
 * dialog held in loadingDialog.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.SettingsComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.SettingsContract;
import com.zenbelia.android.sara.pro.mvp.presenter.SettingsPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.DialogShower;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.GoToLoginDailog;
import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import timber.log.Timber;

public class SettingsActivity extends BaseV2Activity<SettingsPresenter> implements SettingsContract.View {

    @BindView(R.id.toolbar_title_template_one)
    TextView toolbarTitleTemplateOne;
    /**
     * Holds the dialog from the latest showLoading call; it is null until the first call, which
     * hideLoading checks for.
     */
    private DialogFragment loadingDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTemplateOne.setText(getString(R.string.string_settings));
    }


    @OnClick({R.id.btn_settings_language, R.id.btn_settings_blocked_list, R.id.btn_settings_privacy_policy, R.id.btn_settings_feedback, R.id.btn_settings_share, R.id.btn_settings_about_us, R.id.btn_log_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_settings_language:
                Intent languageIntent = new Intent(this, LanguageActivity.class);
                startActivity(languageIntent);
                break;
            case R.id.btn_settings_blocked_list:
                // An empty or missing token means no signed-in user, so the screen prompts for
                // login instead of opening the blocked list.
                if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                    new GoToLoginDailog().show();
                } else {
                    Intent intent = new Intent(this, BlockedListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_settings_privacy_policy:
                Intent privacyPolicyIntent = new Intent(this, PrivacyPolicyActivity.class);
                startActivity(privacyPolicyIntent);
                break;
            case R.id.btn_settings_feedback:
                Intent feedbackIntent = new Intent(this, FeedBackActivity.class);
                startActivity(feedbackIntent);
                break;
            case R.id.btn_settings_share:
                try {
                    PackageManager packageManager = getPackageManager();
                    // Flag 0 requests no extra package data; only packageName is read.
                    PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
                    openMarket(this, packageInfo.packageName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_settings_about_us:
                Intent aboutUsIntent = new Intent(this, AboutUsActivity.class);
                startActivity(aboutUsIntent);
                break;
            case R.id.btn_log_out:
                if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                    new GoToLoginDailog().show();
                } else {
                    // Guarded because mPresenter is a nullable field; with no presenter the logout
                    // tap does nothing.
                    if (mPresenter != null) {
                        mPresenter.loadSettings();
                    }
                }
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SettingsComponentImpl
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // The returned dialog is stored so hideLoading can dismiss it.
        loadingDialog = DialogShower.showLoading(this);

    }

    @Override
    public void hideLoading() {
        // A hideLoading call before any showLoading finds null and does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public static void openMarket(Context context, String package_name) {
        try {
            // A null or empty name returns without starting anything.
            if (TextUtils.isEmpty(package_name)) return;
            Uri uri = Uri.parse("market://details?id=" + package_name);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Limiting the intent to the Play Store package keeps other market handlers from
            // taking it.
            intent.setPackage("com.android.vending");
            // NEW_TASK lets callers pass a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception uex) {
            Timber.e(uex);
        }
    }

}
