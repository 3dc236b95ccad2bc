package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.DaggerAboutUsComponent;
import com.zenbelia.android.sara.pro.mvp.contract.AboutUsContract;
import com.zenbelia.android.sara.pro.mvp.presenter.AboutUsPresenter;
import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * About screen: the app's name and version. Tapping the logo five times opens the hidden staff
 * entry: a password dialog (PasswordCheckListener) that, with the right password, asks for a
 * user id and opens that user's detail card.
 */
public class AboutUsActivity extends BaseV2Activity<AboutUsPresenter> implements AboutUsContract.View {
    private static final int HIDDEN_ENTRY_TAPS = 5;

    /** Shared by the password dialog and the user id dialog that follows it. */
    AlertDialog.Builder dialogBuilder;
    private int logoTaps;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutUsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.about_us);
        ((TextView) findViewById(R.id.tv_about_version)).setText(AppUtils.getAppName() + " V" + AppUtils.getAppVersionName());
        findViewById(R.id.iv_about_logo).setOnClickListener(v -> {
            if (++logoTaps >= HIDDEN_ENTRY_TAPS) {
                logoTaps = 0;
                showPasswordDialog();
            }
        });
    }

    private void showPasswordDialog() {
        dialogBuilder = new AlertDialog.Builder(this);
        EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        dialogBuilder.setTitle("Password");
        dialogBuilder.setView(editText);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setPositiveButton("sure", new PasswordCheckListener(this, editText));
        dialogBuilder.show();
        // The user id dialog reuses the builder, so it gets one of its own from here on.
        dialogBuilder = new AlertDialog.Builder(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
}
