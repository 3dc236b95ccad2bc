/*
 * Base activity for the app's screens. It wraps the context with LanguageSettings and, before the
 * framework onCreate, lays the window out behind a colored status bar. After super.onCreate it
 * injects ARouter fields and configures the toolbar if the layout has one. On API 26 with a
 * translucent or floating theme, it uses reflection to clear the fixed orientation and then
 * ignores later orientation requests. It also manages a load-more footer on a
 * RecyclerArrayAdapter: the loadMoreShown and footerAdded flags ensure the footer is inflated only
 * once and after that is only resumed or stopped.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.language.LanguageSettings;
import com.zenbelia.android.sara.pro.app.utils.AttrUtils;
import com.zenbelia.android.sara.pro.mvp.ui.widget.adapter.RecyclerArrayAdapter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseV2Activity<P extends IPresenter> extends BaseActivity<P> implements RecyclerArrayAdapter.OnLoadMoreListener {
    protected Toolbar toolbar;
    protected TextView titleView;
    private boolean loadMoreShown = false;
    private boolean footerAdded = false;

    /**
     * Uses reflection to read the private mActivityInfo field and set its screenOrientation to
     * unspecified. Returns false and prints the stack trace if the field can't be read.
     */
    private boolean setUnspecifiedOrientation() {
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo mActivityInfo = (ActivityInfo) activityInfoField.get(this);
            mActivityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses reflection to get the internal Window styleable array, obtains those attributes from
     * the current theme, and passes them to ActivityInfo.isTranslucentOrFloating. Any reflection
     * failure leaves the result false, so the orientation handling is then skipped.
     */
    private boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            final int[] NotOreoStyleable = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray ta = obtainStyledAttributes(NotOreoStyleable);
            @SuppressLint("SoonBlockedPrivateApi") final Method isTranslucentOrFloating = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloating.setAccessible(true);
            result = (boolean) isTranslucentOrFloating.invoke(null, ta);
            ta.recycle();
            isTranslucentOrFloating.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @ColorInt
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.bar_bg);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageSettings.wrapContext(newBase));
    }

    protected void applyDefaultTitleGravity() {
        setTitleGravity(Gravity.CENTER);
    }

    protected @ColorInt
    int getLoadingTintColor() {
        return getResources().getColor(R.color.bar_bg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This applies only on exactly API 26, and only when the theme check succeeds and returns
        // true.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            setUnspecifiedOrientation();
            LogUtils.d("onCreate fixOrientation when Oreo, result = $result");
        }

        // The translucent flags are cleared and the layout extends under the status bar. The bar
        // background is then drawn in getStatusBarColor(), which subclasses can override.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // 设置Activity全屏, 防止状态键挡住toolbar
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getStatusBarColor());

        // findViewById can only see views once the content view exists, so the toolbar lookups
        // come after super.onCreate.
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.toolbar_title);
        // The toolbar is optional. Its height is set to actionBarSize, and its top margin equals
        // the status bar height because the content is laid out beneath the bar. The built-in
        // title is hidden in favour of titleView.
        if (toolbar != null) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            lp.height = AttrUtils.resolveDimension(this, android.R.attr.actionBarSize);
            lp.topMargin = BarUtils.getStatusBarHeight();
            toolbar.setLayoutParams(lp);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            applyDefaultTitleGravity();
        }

        // Passes isLightStatusBar(), which is false unless a subclass overrides it, to BarUtils.
        BarUtils.setStatusBarLightMode(this, isLightStatusBar());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button finishes the activity, but the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating theme, orientation requests are only logged and
        // never applied.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            LogUtils.d("onCreate fixOrientation when Oreo");
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * Does nothing if the adapter is null, the adapter holds no data, or the footer was never
     * added. Otherwise it stops load-more and marks the footer as hidden.
     */
    private void hideLoadMoreFooter(final RecyclerArrayAdapter adapter) {
        if (adapter == null) return;

        if (adapter.getAllData().isEmpty()) return;

        if (!footerAdded) return;

        adapter.stopMore();
        loadMoreShown = false;
    }

    protected void setTitleGravity(int gravity) {
        if (titleView != null) {
            Toolbar.LayoutParams lp = (Toolbar.LayoutParams) titleView.getLayoutParams();
            lp.gravity = gravity;
            titleView.setLayoutParams(lp);
        }
    }

    /**
     * Empty by default. This activity registers itself as the adapter's load-more listener in
     * showLoadMoreFooter.
     */
    @Override
    public void onLoadMore() {
    }

    /**
     * Does nothing if the footer is already shown. On the first call it inflates the footer, tints
     * its progress bar with getLoadingTintColor(), and registers this activity through setMore.
     * Later calls only resume it.
     */
    private void showLoadMoreFooter(final RecyclerArrayAdapter adapter) {
        if (adapter == null) return;

        if (loadMoreShown) return;

        if (footerAdded) {
            adapter.resumeMore();
        } else {
            View footer = View.inflate(this, R.layout.footer_v2_recycler_view, null);
            ProgressBar progressBar = footer.findViewById(R.id.progressBar);
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(getLoadingTintColor()));
            adapter.setMore(footer, this);
            footerAdded = true;
        }
        loadMoreShown = true;
    }

    /**
     * The single entry point for subclasses: true shows the footer and false hides it.
     */
    protected void updateLoadMoreFooter(boolean shouldShow, final RecyclerArrayAdapter adapter) {
        if (shouldShow) {
            showLoadMoreFooter(adapter);
        } else {
            hideLoadMoreFooter(adapter);
        }
    }

    protected boolean isLightStatusBar() {
        return false;
    }
}
