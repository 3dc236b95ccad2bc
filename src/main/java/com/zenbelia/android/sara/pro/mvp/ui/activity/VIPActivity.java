/*
 * Sells two VIP products and shows an image banner with an indicator list. initData registers on
 * the EventBus, fills the banner from three drawables, keeps exactly one indicator entry selected
 * as pages change, logs a view event and asks the presenter for VIP consumption data. Clicks on
 * the one-month or lifetime row reset the error counter, log the choice and call buyProduct; the
 * presenter reports back through UpdateUI for prices, vipSkuDetail for the cached lifetime
 * SkuDetails, and payFailure, payError or isFirstCharge for purchase results, the last two logging
 * checkout events against PayManager's product list.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.VIPComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.VIPContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.IndicatorEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.model.entity.VipConsumeEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.VIPPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.IndicatorAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.DialogShower;
import com.zenbelia.android.sara.pro.mvp.ui.loader.BannerGlideImageLoader;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.youth.banner.Banner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class VIPActivity extends BaseV2Activity<VIPPresenter> implements VIPContract.View{


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.toolbar_title_template_one)
    TextView toolbarTitleTemplateOne;
    @BindView(R.id.ll_one_month_vip)
    LinearLayout llOneMonthVip;
    @BindView(R.id.tv_one_month_price)
    TextView tvOneMonthPrice;
    @BindView(R.id.tv_life_time_price)
    TextView tvLifeTimePrice;
    @BindView(R.id.rec_list_indicator)
    RecyclerView recListIndicator;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    List<IndicatorEntity> indicatorList;
    Drawable[] drawables;
    @Inject
    IndicatorAdapter indicatorAdapter;

    private DialogFragment loadingDialog;
    /**
     * Counts payError calls since the last purchase click; only the call that finds it at 0 logs a
     * checkout event.
     */
    private int payErrorCount=0;

    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        VIPComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the activity receives bus events only
        // while it exists.
        EventBus.getDefault().register(this);
        firebaseAnalytics=FirebaseAnalytics.getInstance(this);
        toolbarTitleTemplateOne.setText(R.string.vip_center);
        // Three banner pages; indicatorList needs at least three entries, because onPageSelected
        // indexes it by page position.
        drawables = new Drawable[]{getDrawable(2131230846), getDrawable(2131230847), getDrawable(2131230848)};
        initRecyclerView();
        banner.setImageLoader(new BannerGlideImageLoader());
        banner.setImages(Arrays.asList(drawables));
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selects the current page and clears every other entry, e.g. position 1 with
                // three entries leaves only entry 1 selected; one notifyDataSetChanged then
                // redraws the whole indicator.
                indicatorList.get(position).setSelected(true);
                for(int i=0;i<indicatorList.size();i++){
                    if(i!=position)
                        indicatorList.get(i).setSelected(false);
                }
                indicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        banner.start();

        // Logs the VIP screen view once per initData run.
        EventTracker.logSubscribeVipView(1);
        mPresenter.loadVipConsume();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    private void initRecyclerView() {
        recListIndicator.setAdapter(indicatorAdapter);
        ArmsUtils.configRecyclerView(recListIndicator, layoutManager);
    }

    @Override
    public RecyclerView.Adapter getCurAdapter() {
        return indicatorAdapter;
    }

    @Override
    public List<IndicatorEntity> getCurList() {
        return indicatorList;
    }

    @Override
    protected int getStatusBarColor() {
        return 0;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // Each call replaces loadingDialog, so hideLoading dismisses only the most recent dialog.
        loadingDialog= DialogShower.showLoading(this);
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading arriving before any showLoading.
        if(loadingDialog!=null)
            loadingDialog.dismiss();

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(this,message);
    }

    /**
     * The third id has no R constant here; clicking it finishes the activity.
     */
    @OnClick({R.id.ll_one_month_vip, R.id.ll_lifetime_vip, 2131296759})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_one_month_vip:
                // Resetting the counter lets the first payError of this new attempt be logged.
                payErrorCount=0;
                EventTracker.logSubscribeVip(1);
                // The one-month row passes 1 and the lifetime row passes 0 to buyProduct.
                mPresenter.buyProduct(1);
                break;
            case R.id.ll_lifetime_vip:
                payErrorCount=0;
                EventTracker.logSubscribeVip(2);
                mPresenter.buyProduct(0);
                break;
            case 2131296759:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void UpdateUI(HashMap<String, SkuDetails> map) {
        // Prices are matched by getSku() against the two product id strings. Any other SKU in the map
        // is ignored, and the labels keep their old text.
        for(SkuDetails skuDetail:map.values()){
            switch (skuDetail.getSku()) {
                case "com.zenbelia.android.sara.pro_one_month":
                    tvOneMonthPrice.setText(skuDetail.getPrice());
                    break;
                case "com.zenbelia.android.sara.pro_lifetime":
                    tvLifeTimePrice.setText(skuDetail.getPrice());
                    break;
            }
        }




    }


    @Override
    public void onSuccessBuy(SkuDetails skuDetail) {
    }

    /**
     * Stays null until vipSkuDetail finds the lifetime SKU; isFirstCharge attaches whatever it
     * holds at that moment.
     */
    private SkuDetails lifetimeSkuDetail;


    @Override
    public void payFailure(PayTask task) {
        QMUIDialog.MessageDialogBuilder builder=new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.tip_no_charge);
        builder.setMessage(R.string.sure_txt);
        // The retry action runs the same PayTask again rather than starting a new purchase.
        builder.addAction(R.string.try_again_txt, (dialog, index) -> {
            task.execute();
        });

        builder.setCancelable(true);
        // The current time in milliseconds is the dialog tag, so repeated failures each get their
        // own tag.
        DialogShower.show(this,builder.create(R.style.QMUI_Dialog), true,String.valueOf(System.currentTimeMillis()));

    }

    @Override
    public void payError(String pid,String orderId) {
        // Only the first error per attempt is logged: three errors in a row log once and leave
        // payErrorCount at 3. Every product whose id equals pid gets orderId set and one checkout
        // event.
        if(payErrorCount==0)
        {
            for(ProductGeneral productGeneral : PayManager.BillingClientHolder.getInstance().getProducts())
            {
                if(productGeneral.getProduct_id().equals(pid))
                {
                    productGeneral.setOrderId(orderId);
                    EventTracker.logCheckOut(2,1,1,0,String.valueOf(0),productGeneral);
                }
            }
        }
        payErrorCount++;

    }

    @Override
    public void isFirstCharge(boolean isFirstCharge, String skuId, String orderId) {

        // Every product whose id equals skuId gets the orderId and lifetimeSkuDetail, then a
        // checkout event whose fourth argument is 1 for a first charge and 0 otherwise.
        for (ProductGeneral productGeneral : PayManager.BillingClientHolder.getInstance().getProducts()) {
            if (productGeneral.getProduct_id().equals(skuId)) {
                productGeneral.setOrderId(orderId);
                productGeneral.setSkuDetails(lifetimeSkuDetail);
                EventTracker.logCheckOut(1, 1, 1, isFirstCharge ? 1 : 0, String.valueOf(0), productGeneral);

            }

        }


        // logFirstPurchase fires only when isFirstCharge is true, after the per-product checkout
        // logging.
        if (isFirstCharge)
            EventTracker.logFirstPurchase();

    }

    @Override
    public void vipConsume(VipConsumeEntity vipConsumeEntity) {

    }

    @Override
    public void vipSkuDetail(List<SkuDetails> skuDetailsList) {
        // Scans for the lifetime SKU and stops at the first match; if none is present the
        // previously cached value is kept.
        for (SkuDetails skuDetail:skuDetailsList){
            if (skuDetail.getSku().equals("com.zenbelia.android.sara.pro_lifetime")){
                 lifetimeSkuDetail=skuDetail;
                 break;
            }
        }
    }

}
