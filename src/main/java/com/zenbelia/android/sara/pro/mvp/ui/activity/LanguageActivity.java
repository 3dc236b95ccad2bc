/*
 * Shows the language list and applies a new choice. initData copies the saved language index into
 * selectedPosition, attaches the adapter and its LanguageItemClickListener, then asks the
 * presenter to load the list, which it reaches through getCurList and getCurAdapter. Pressing next
 * closes the screen when the index is unchanged. Otherwise it passes the chosen language code to
 * the presenter's updateUserInfo under the key lang, saves the index, finishes every activity and
 * starts SplashActivity.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.language.LanguageSettings;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.LanguageComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.LanguageContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.LanguageEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.LanguagePresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.LanguageAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * 显示一个语言选择页面
 */
public class LanguageActivity extends BaseV2Activity<LanguagePresenter> implements LanguageContract.View {

    @Inject
    RecyclerView.LayoutManager layoutManager;
    //获取语言列表
    @Inject
    List<LanguageEntity> languages;
    @Inject
    LanguageAdapter adapter;

    @BindView(R.id.toolbar_title_language)
    TextView toolbarTitleLanguage;
    @BindView(R.id.rec_list_lan)
    RecyclerView recListLan;

    /**
     * initData calls this before loadLanguageList, so the adapter is attached before the presenter
     * supplies rows.
     */
    private void setupRecyclerView() {
        adapter.setOnItemClickListener(new LanguageItemClickListener(this));
        recListLan.setAdapter(adapter);
        ArmsUtils.configRecyclerView(recListLan, layoutManager);
    }
    @Override
    public RecyclerView.Adapter getCurAdapter() {
        return this.adapter;
    }

    @Override
    public List<LanguageEntity> getCurList() {
        return languages;
    }
    /**
     * Index into languages of the row picked on this screen. It is set to the saved language index
     * in initData, so before any change it points at the current language.
     */
    int selectedPosition=0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_language;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleLanguage.setText(getString(R.string.language_title));
        // Set before the list loads. The index is only checked against the list when next is
        // pressed.
        selectedPosition = LanguageSettings.getInstance().getLanguageIndex();
        setupRecyclerView();
        mPresenter.loadLanguageList();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before any toast is built.
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(this,message);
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

    @OnClick(R.id.tv_next)
    public void onViewClicked(View view){
        switch (view.getId()) {
            case R.id.tv_next:
            //判断是否修改了
                if(selectedPosition == LanguageSettings.getInstance().getLanguageIndex()){
                    finish();
                    return;
                }
                //修改参数
                mPresenter.updateUserInfo("lang",getCurList().get(selectedPosition).getLang());
                // Saved after the presenter call is made and before any activity is finished, so
                // the splash screen starts with the new index already stored.
                LanguageSettings.getInstance().setLanguageIndex(selectedPosition);
                //退出所有的界面以便进入启动页面
                ActivityUtils.finishAllActivities();
                //需要启动一个Splash界面
                Intent i = new Intent(this, SplashActivity.class);
                //清除之前所有的导航界面
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Started after finishAllActivities, so the app restarts from the splash screen
                // once the saved index has changed.
                ActivityUtils.startActivity(i);
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then fills this class's
        // @Inject fields: layoutManager, languages and adapter.
        LanguageComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
