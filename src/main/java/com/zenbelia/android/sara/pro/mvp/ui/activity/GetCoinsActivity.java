/*
 * Runs the coin store screen. On start it asks the presenter for the coin balance and the product
 * catalogue, and the presenter answers through the view callbacks, which fill the weekly card, the
 * two-item first-discount offer and a three-column grid of coin packs. Store prices arrive later
 * as SkuDetails and are matched to products by comparing each SKU with the product id. A purchase
 * ends in one of two ways: a billing result reported to updatePayUI or payError, or a web payment
 * in PayPlusActivity that onActivityResult checks and an order query confirms. Both paths hide an
 * offer once it is bought and log a checkout against the matching entry of the shared billing
 * product list.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.GetCoinsComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.GetCoinsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.PayPlusResultEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.WeekCardRewardEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.GetCoinsPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.CoinsProductAdapter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.DialogShower;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.PayPlusDialog;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.RewardDialogHelper;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.zenbelia.android.sara.pro.mvp.ui.widget.decoration.SpaceItemDecoration2;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.EventBus;

public class GetCoinsActivity extends BaseV2Activity<GetCoinsPresenter> implements GetCoinsContract.View {
    @BindView(R.id.iv_coins_pro_icon)
    ImageView iv_coins_pro_icon;
    @BindView(R.id.iv_coins_pro_icon_month)
    ImageView iv_coins_pro_icon_month;
    @BindView(R.id.tv_coins_pro_value)
    TextView tv_coins_pro_value;
    @BindView(R.id.tv_coins_pro_value_month)
    TextView tv_coins_pro_value_month;
    @BindView(R.id.tv_seven_day_vip)
    TextView tv_seven_day_vip;
    @BindView(R.id.tv_month_vip)
    TextView tv_month_vip;
    @BindView(R.id.tv_seven_day_vip_new)
    TextView tv_seven_day_vip_new;
    @BindView(R.id.tv_month_vip_new)
    TextView tv_month_vip_new;
    /**
     * These old-price labels and the one below get a strike-through paint flag in initData and
     * show the doubled price computed in updateFistPrice.
     */
    @BindView(R.id.tv_seven_day_vip_old)
    TextView mSevenDayVip;
    @BindView(R.id.tv_month_vip_old)
    TextView mMonthVip;


    @BindView(R.id.rec_list_coin)
    RecyclerView recListCoin;
    @BindView(R.id.cl_btn_buy_weekly_card)
    ConstraintLayout cl_btn_buy_weekly_card;
    //周卡
    @BindView(R.id.cl_weekly_card)
    ConstraintLayout cl_weekly_card;
    @BindView(R.id.tv_weekly_card_price_btn)
    TextView tv_weekly_card_price_btn;
    @BindView(R.id.tv_weekly_card_free)
    TextView tv_weekly_card_free;
    @BindView(R.id.iv_weekly_card_icon)
    ImageView iv_weekly_card_icon;
    //7day
    @BindView(R.id.cl_seven_day_vip)
    ConstraintLayout cl_seven_day_vip;

    @BindView(R.id.cl_month_vip)
    ConstraintLayout cl_month_vip;

    @BindView(R.id.cl_seven_month_vip)
    ConstraintLayout cl_seven_month_vip;


    @BindView(R.id.tv_1st_icon_value)
    TextView tv_1st_icon_value;
    @BindView(R.id.tv_2st_icon_value)
    TextView tv_2st_icon_value;
    @BindView(R.id.tv_3st_icon_value)
    TextView tv_3st_icon_value;
    @BindView(R.id.tv_4st_icon_value)
    TextView tv_4st_icon_value;
    @BindView(R.id.tv_5st_icon_value)
    TextView tv_5st_icon_value;
    @BindView(R.id.tv_6st_icon_value)
    TextView tv_6st_icon_value;
    @BindView(R.id.tv_7st_icon_value)
    TextView tv_7st_icon_value;


    @BindView(R.id.tv_new_user_time)
    TextView tv_new_user_time;

    @BindView(R.id.tvCoinValue)
    TextView tvCoinValue;
    @BindView(R.id.cl_coins_all)
    ConstraintLayout cl_coins_all;

    /**
     * Starts as an empty instance so the null checks below pass before weekCard runs; weekCard
     * replaces it with the first weekly card product.
     */
    ProductGeneral weekCardProduct = new ProductGeneral();


    CoinsProductAdapter adapter;
    double amount = 0;
    /**
     * Counts billing failures so that payError logs only the first one; nothing in this class
     * resets it.
     */
    int payErrorCount = 0;
    /**
     * Built while the activity is constructed, so it posts to the main thread's looper; onDestroy
     * removes the pending countdown from it.
     */
    Handler handler = new Handler();
    Runnable countDownRunnable = new CountdownRunnable(this);
    /**
     * Seconds left on the first-discount offer, as sent in FirstDiscountBean; set only when that
     * offer has products.
     */
    int countDown;

    /**
     * Holds only the most recent loading dialog, so hideLoading and onDestroy dismiss that one.
     */
    private DialogFragment loadingDialog;
    private List<ProductGeneral> firstDiscountProducts;


    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before the toast is built.
        Preconditions.checkNotNull(message);
        ToastUtils2.showBottomToast(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void fetchData(List<Product> data) {

    }

    @Override
    public void showLoading() {
        // Each call replaces the stored dialog; hideLoading then dismisses only the newest one.
        loadingDialog = DialogShower.showLoading(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component from the app component and this view, then injects into
        // this activity.
        GetCoinsComponentImpl.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_get_coins_v3;
    }

    @Override
    protected int getStatusBarColor() {
        return 0;
    }

    @Override
    public void updatePayUI(String type, String orderId) {
        LogUtils.e("周卡首充购买成功：返回sdk：" + type + " ," +
                " 当前product：" + weekCardProduct.getProduct_id());
        // type is the product id bought. An empty id stops here, so no offer is hidden and nothing
        // is logged.
        if (TextUtils.isEmpty(type))
            return;
        if (weekCardProduct != null) {
            // A weekly card purchase hides the weekly card block, logs against the billing list's
            // copy of the product with second argument 4, and returns.
            if (type.equals(weekCardProduct.getProduct_id())) {
                cl_weekly_card.setVisibility(View.GONE);
                for (ProductGeneral pro : PayManager.BillingClientHolder.getInstance().getProducts()) {
                    if (pro.getProduct_id().equals(type)) {
                        pro.setOrderId(orderId);
                        EventTracker.logCheckOut(1, 4, 1, 0, String.valueOf(amount), pro);
                        return;
                    }
                }
            }

        }

        // Once first-discount products are loaded, any purchase that matches the billing list is
        // logged with second argument 3 and returns. The branch at the end therefore runs only
        // when that list is null or empty.
        if (firstDiscountProducts != null && firstDiscountProducts.size() > 0) {

            for (ProductGeneral pro : firstDiscountProducts) {
                if (type.equals(pro.getProduct_id())) {
                    // Hides the whole first-discount block if either of its products was the one
                    // bought.
                    cl_seven_month_vip.setVisibility(View.GONE);
                }
            }
            for (ProductGeneral pro : PayManager.BillingClientHolder.getInstance().getProducts()) {
                if (pro.getProduct_id().equals(type)) {
                    pro.setOrderId(orderId);
                    EventTracker.logCheckOut(1, 3, 1, 0, String.valueOf(amount), pro);
                    return;
                }
            }
        }

        // Unlike the branches above, this loop does not return, so every billing entry with this
        // id gets the order id and a log.
        for (ProductGeneral pro : PayManager.BillingClientHolder.getInstance().getProducts()) {
            if (pro.getProduct_id().equals(type)) {
                pro.setOrderId(orderId);
                EventTracker.logCheckOut(1, 2, 1, 0, String.valueOf(amount), pro);
            }
        }

    }

    @Override
    public void payError(String type, String orderId) {
        // Only the first failure in the activity's lifetime is logged; later ones only raise the
        // count.
        if (payErrorCount == 0) {
            for (ProductGeneral pro : PayManager.BillingClientHolder.getInstance().getProducts()) {
                if (pro.getProduct_id().equals(type)) {
                    pro.setOrderId(orderId);
                    EventTracker.logCheckOut(2, 2, 1, 0, String.valueOf(amount), pro);
                }
            }
        }
        payErrorCount++;
    }

    @Override
    public void updatePrice(List<SkuDetails> skuDetailsList) {
        // Copies store data onto the grid's own product objects. The inner loop stops at the first
        // SKU equal to the product id, and products with no match keep their earlier price.
        List<ProductGeneral> productList = adapter.getData();
        for (ProductGeneral pro : productList) {
            for (SkuDetails skuDetails : skuDetailsList) {
                String sku = skuDetails.getSku();
                if (sku.equals(pro.getProduct_id())) {
                    pro.setSkuDetails(skuDetails);
                    // original_price takes the store's formatted price string, such as a currency
                    // symbol followed by the amount.
                    pro.setOriginal_price(skuDetails.getPrice());
                    break;
                }
            }
        }
        // A full refresh redraws every price cell after the batch update.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void QcCharge(GetCoinsNewProductsEntity.TypesBean.QcChargeBean qcChargeBean) {
        // Copies the quick-charge display flag and currency list into package-visible fields.
        qcChargeDisplay = qcChargeBean.isDisplay();
        currencies = qcChargeBean.getCurrencies();
    }

    @Override
    public void fistDiscount(GetCoinsNewProductsEntity.TypesBean.FirstDiscountBean firstDiscountBean) {
        firstDiscountProducts = firstDiscountBean.getProducts();
        // An empty offer list leaves the offer views as the layout declares them and starts no
        // countdown.
        if (firstDiscountProducts.size() == 0)
            return;

        countDown = firstDiscountBean.getCount_down();

        if (countDown > 0) {
            // Posts the countdown runnable once, one second from now; a count of zero or less
            // leaves it unposted.
            handler.postDelayed(countDownRunnable, 1000);
        }
        cl_seven_month_vip.setVisibility(View.VISIBLE);
        if (firstDiscountProducts.size() > 0) {
            // The first product fills the seven-day card and the second fills the month card. A
            // one-item list ends at the size check below, leaving the month card untouched.
            ProductGeneral weekProduct = firstDiscountProducts.get(0);
            cl_seven_day_vip.setVisibility(View.VISIBLE);
            tv_seven_day_vip.setText(weekProduct.getTitle());
            tv_coins_pro_value.setText(String.valueOf(weekProduct.getCoin()));

            Glide.with(this)
                    .load(weekProduct.getProduct_ico_src())
                    .placeholder(R.mipmap.ic_default_google_play)
                    .error(R.mipmap.ic_default_google_play)
                    .into(iv_coins_pro_icon);
            // The two cards use different listener classes, each bound to its own product.
            cl_seven_day_vip.setOnClickListener(new SevenDayClickListener(GetCoinsActivity.this, weekProduct));
        }


        if (firstDiscountProducts.size() < 2) {
            return;
        }
        cl_month_vip.setVisibility(View.VISIBLE);
        ProductGeneral monthProduct = firstDiscountProducts.get(1);
        tv_month_vip.setText(monthProduct.getTitle());
        tv_coins_pro_value_month.setText(String.valueOf(monthProduct.getCoin()));


        Glide.with(this)
                .load(monthProduct.getProduct_ico_src())
                .placeholder(R.mipmap.ic_default_google_play)
                .error(R.mipmap.ic_default_google_play)
                .into(iv_coins_pro_icon_month);
        cl_month_vip.setOnClickListener(new ProductClickListener(GetCoinsActivity.this, monthProduct));
    }

    private void initRecycler() {
        // 15 dp spacing, with setIncludeEdge(true) so the outer edges of the grid are padded as
        // well.
        SpaceItemDecoration2 spaceItemDecoration2 = new SpaceItemDecoration2(SizeUtils.dp2px(15));
        spaceItemDecoration2.setIncludeEdge(true);
        recListCoin.addItemDecoration(spaceItemDecoration2);
        adapter = new CoinsProductAdapter(this);
        adapter.setOnItemClickListener(new GetCoinsItemClickListener(this));
        recListCoin.setAdapter(adapter);
        // Three columns; GetCoinsSpanSizeLookup decides how many of them each item spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GetCoinsSpanSizeLookup(this));
        ArmsUtils.configRecyclerView(recListCoin, gridLayoutManager);        //配置recyclerView
    }

    /**
     * Order status that counts as paid for the current web payment; an empty value falls back to
     * "PAID" in onActivityResult.
     */
    private String callbackSuccessStr;

    @Override
    public void onQuickChargeCreate(QuickChargeCreateEntity quickChargeCreateEntity) {
        // The success string is saved before the URL check, so a later result is judged against
        // the latest create response even when no page opens.
        callbackSuccessStr = quickChargeCreateEntity.getCallback_success_str_define();
        if (quickChargeCreateEntity.getUrl() == null)
            return;
        Intent intent = new Intent(this, PayPlusActivity.class);
        intent.putExtra("url", quickChargeCreateEntity.getUrl());
        // Request code 100 marks this launch; onActivityResult handles only that code.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 200 is a result code agreed with PayPlusActivity rather than RESULT_OK, so any other
        // code, including a cancel, skips this block silently.
        if (requestCode == 100 && resultCode == 200) {
            String result = data.getStringExtra("jsonResult");
            ToastUtils.showLong(result);
            PayPlusDialog.getInstance().dismiss();
            PayPlusResultEntity resultEntity = new Gson().fromJson(result, PayPlusResultEntity.class);
            // Succeeds only when the merchant order number is present and the status equals the
            // saved success string, or "PAID" when none was given. For example, with no saved
            // string, a status of "PAID" leads to an order query.
            if (resultEntity != null && resultEntity.getMhtOrderNo() != null
                    && resultEntity.getMhtOrderStatus().equals(TextUtils.isEmpty(callbackSuccessStr) ? "PAID" : callbackSuccessStr)) {
                // The coins are not credited here; onQueryOrder does that once the server confirms
                // the order.
                mPresenter.queryOrder(resultEntity.getMhtOrderNo());
            } else {
                // A failed web payment is logged against an empty product because no product is
                // known at this point.
                EventTracker.logCheckOut(3, 2, 2, 0, String.valueOf(amount), new ProductGeneral());
                ToastUtils.showLong(getString(R.string.payment_failed_please_select_another_payment_method_and_try_again));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onQueryOrder(QueryOrderEntity entity, String orderId) {
        // Refreshes the balance first, so tvCoinValue catches up through updateUI.
        mPresenter.requestMyCoin();
        ToastUtils.showLong(getString(R.string.top_up_success));

        // Finds the confirmed product in the billing list by the id the server returns, then runs
        // the same hide-and-log steps as updatePayUI. Here both the weekly card and first-discount
        // branches can run for one product, because neither returns.
        for (ProductGeneral productGeneral : PayManager.BillingClientHolder.getInstance().getProducts()) {
            if (productGeneral.getProduct_id().equals(entity.getProduct_id())) {
                if (weekCardProduct != null && productGeneral.getProduct_id().equals(weekCardProduct.getProduct_id())) {
                    cl_weekly_card.setVisibility(View.GONE);

                    for (ProductGeneral pro : PayManager.BillingClientHolder.getInstance().getProducts()) {
                        if (pro.getProduct_id().equals(productGeneral.getProduct_id())) {
                            pro.setOrderId(orderId);
                            EventTracker.logCheckOut(1, 4, 1, 0, String.valueOf(amount), pro);
                        }
                    }

                }
                if (firstDiscountProducts.size() > 0) {

                    for (ProductGeneral pro1 : firstDiscountProducts) {
                        if (productGeneral.getProduct_id().equals(pro1.getProduct_id())) {
                            cl_seven_month_vip.setVisibility(View.GONE);
                        }
                    }
                    for (ProductGeneral pro2 : PayManager.BillingClientHolder.getInstance().getProducts()) {
                        if (pro2.getProduct_id().equals(productGeneral.getProduct_id())) {
                            pro2.setOrderId(orderId);
                            EventTracker.logCheckOut(1, 3, 1, 0, String.valueOf(amount), pro2);
                        }
                    }
                }
                if (weekCardProduct == null && !productGeneral.getProduct_id().equals(weekCardProduct.getProduct_id())) {
                    if (firstDiscountProducts == null && firstDiscountProducts.size() > 0) {
                        productGeneral.setOrderId(orderId);
                        EventTracker.logCheckOut(1, 2, 2, 0, String.valueOf(amount), productGeneral);
                    }
                }
            }
        }
    }

    boolean qcChargeDisplay;
    List<String> currencies;

    @Override
    public void updateUI(String categoryName, int coin) {
        // Only the coin count is shown; the category name passed in is not used here.
        tvCoinValue.setText("" + coin);
    }


    @Override
    public void weekCard(GetCoinsNewProductsEntity.TypesBean.WeekCardBean weekCardBean) {
        List<ProductGeneral> weekCardProducts = weekCardBean.getProducts();
        List<Integer> reward_conf = weekCardBean.getReward_conf();
        // Returns only when both lists are empty.
        if (weekCardProducts.size() == 0 && reward_conf.size() == 0) {
            return;
        }
        cl_weekly_card.setVisibility(View.VISIBLE);

        // The seven reward slots take reward_conf values in order, and slots past the end of the
        // list show the n_A text. For example, a list of 5 values fills slots 1 to 5, and slots 6
        // and 7 show n_A.
        tv_1st_icon_value.setText(reward_conf.size() > 0 ? String.valueOf(reward_conf.get(0)) : getString(R.string.n_A));
        tv_2st_icon_value.setText(reward_conf.size() > 1 ? String.valueOf(reward_conf.get(1)) : getString(R.string.n_A));
        tv_3st_icon_value.setText(reward_conf.size() > 2 ? String.valueOf(reward_conf.get(2)) : getString(R.string.n_A));
        tv_4st_icon_value.setText(reward_conf.size() > 3 ? String.valueOf(reward_conf.get(3)) : getString(R.string.n_A));
        tv_5st_icon_value.setText(reward_conf.size() > 4 ? String.valueOf(reward_conf.get(4)) : getString(R.string.n_A));
        tv_6st_icon_value.setText(reward_conf.size() > 5 ? String.valueOf(reward_conf.get(5)) : getString(R.string.n_A));
        tv_7st_icon_value.setText(reward_conf.size() > 6 ? String.valueOf(reward_conf.get(6)) : getString(R.string.n_A));

        // Only the first weekly card product is sold from this screen.
        weekCardProduct = weekCardProducts.get(0);

        tv_weekly_card_free.setText(weekCardProduct.getCoin_title());

        Glide.with(this).load(weekCardProduct.getProduct_ico_src())
                .placeholder(R.mipmap.ic_default_google_play)
                .error(R.mipmap.ic_default_google_play).into(iv_weekly_card_icon);
        // The buy button's listener is attached only here, so it does nothing until the weekly
        // card data has arrived.
        cl_btn_buy_weekly_card.setOnClickListener(new GetCoinsClickListener(this));
    }

    @Override
    public void updateWeekCardPrice(List<SkuDetails> vipSku) {
        if (weekCardProduct == null) {
            return;
        }

        for (SkuDetails skuDetails : vipSku) {
            String sku = skuDetails.getSku();
            // Stops at the first matching SKU and writes its formatted price both onto the product
            // and onto the buy button.
            if (sku.equals(weekCardProduct.getProduct_id())) {
                weekCardProduct.setSkuDetails(skuDetails);
                weekCardProduct.setOriginal_price(skuDetails.getPrice());
                tv_weekly_card_price_btn.setText(skuDetails.getPrice());
                break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Removing the pending countdown keeps the runnable from firing after destroy, and
        // unregistering balances the register call in initData.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(countDownRunnable);
        }
        EventBus.getDefault().unregister(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        EventTracker.logGetCoinView(5);
        mSevenDayVip.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mMonthVip.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        getIntent();
        // The recycler and adapter must exist before the presenter requests, because
        // generalProducts and updatePrice both use the adapter.
        initRecycler();
        mPresenter.requestMyCoin();
        mPresenter.requestNewProducts();
    }

    @Override
    public void generalProducts(List<ProductGeneral> productList) {
        // An empty list keeps whatever the adapter already holds, but the coin section is still
        // made visible.
        if (productList.size() != 0)
            adapter.setData(productList);
        cl_coins_all.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWeekCardReward(WeekCardRewardEntity weekCardRewardEntity) {
        if (weekCardRewardEntity.getResult() == null || weekCardRewardEntity.getResult().size() == 0) {
            return;
        }
        // Shows one reward dialog per result entry and asks for the balance again for each of
        // them.
        for (WeekCardRewardEntity.ResultBean bean : weekCardRewardEntity.getResult()) {
            mPresenter.requestMyCoin();
            RewardDialogHelper.newInstance().showRewardDialog(bean.getStep(), bean.getCoin());
        }
    }

    /**
     * Callers open this screen with a type value, stored under the "type" extra.
     */
    public static Intent newIntent(Context context, int type) {
        Intent intent = new Intent(context, GetCoinsActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @OnClick({R.id.iv_go_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_go_back:
                finish();
                break;
        }
    }

    @Override
    public void updateFistPrice(List<SkuDetails> vipSku) {
        // Assumes fistDiscount has already stored the list; an empty list leaves both price pairs
        // unchanged.
        if (firstDiscountProducts.size() == 0)
            return;
        for (ProductGeneral pro : firstDiscountProducts) {
            // The inner loop does not stop at a match, so if a SKU appears twice the last one
            // wins.
            for (SkuDetails skuDetails : vipSku) {
                String sku = skuDetails.getSku();
                if (sku.equals(pro.getProduct_id())) {
                    pro.setSkuDetails(skuDetails);
                    pro.setOriginal_price(skuDetails.getPrice());
                }
            }
        }

        if (firstDiscountProducts.size() > 0) {
            SkuDetails skuDetails1 = firstDiscountProducts.get(0).getSkuDetails();
            // The struck-through old price is twice the store price, rounded up to a whole unit
            // and then lowered by 0.01. For example, 4,990,000 micros doubles to 9,980,000, which
            // is 9.98, then ceil gives 10 and the result is 9.99. That is shown after the currency
            // code, as in USD9.99, while the new price keeps the store's formatted string.
            double v1 = 2L * skuDetails1.getPriceAmountMicros();
            double price = (int) Math.ceil(v1 / 1000000L) - 0.01;
            mSevenDayVip.setText(skuDetails1.getPriceCurrencyCode() + price);
            tv_seven_day_vip_new.setText(skuDetails1.getPrice());
        }

        if (firstDiscountProducts.size() > 1) {
            SkuDetails skuDetails2 = firstDiscountProducts.get(1).getSkuDetails();
            // The month card's old price is computed the same way from the second product's SKU.
            double v2 = 2L * skuDetails2.getPriceAmountMicros();

            double price2 = (int) Math.ceil(v2 / 1000000L) - 0.01;
            mMonthVip.setText(skuDetails2.getPriceCurrencyCode() + price2);
            tv_month_vip_new.setText(skuDetails2.getPrice());
        }


    }

    void showPayDialog(ProductGeneral product) {
        // Shows the shared PayPlus dialog for this product, then attaches a listener bound to the
        // same product.
        PayPlusDialog.getInstance().showDialog(product);
        EventTracker.logPaymentPlus();
        PayPlusDialog.getInstance().setListener(new GetCoinsPayPlusListener(this, product));
    }

    @Override
    public void isFirstCharge(boolean exchange, String productId, String type) {
        // A first purchase is logged only when exchange is true; the product id and type are not
        // used here.
        if (exchange) {
            EventTracker.logFirstPurchase();
        }
    }

    @Override
    public void payFailure(final PayTask payTask) {
        com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder builder = new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(this);

        builder.setTitle(R.string.app_name);
        builder.setMessage(R.string.pay_failure_tip);
        // The confirm action carries the failed PayTask to PayTaskDialogListener.
        builder.addAction(R.string.confirm, new PayTaskDialogListener(this, payTask));

        builder.setCancelable(true);
        final com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder dialog = builder;

        // The tag comes from the current time in milliseconds, so each failure gets a fresh tag
        // and is shown as its own dialog.
        DialogShower.show(this, dialog.create(R.style.MyDialog), true,
                String.valueOf(System.currentTimeMillis()));


    }


}
