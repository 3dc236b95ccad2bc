/*
 * Unlocks a media item for coins and, when coins run short, sells coins or VIP through billing or
 * a PayPlus dialog. initData reads the item id, coin price and type from the intent. Tapping
 * ll_binding_now asks the presenter to unlock, and the presenter answers through goToNext, which
 * either returns the media src as result 1001 or opens the get-coins dialog. Presenter callbacks
 * then fill that dialog with products and SKU details, pay clicks come back through the
 * PayDialogListener methods, and checkout outcomes are logged against the products held by
 * PayManager's billing client holder.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.pay.PayDialogListener;
import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.UnlockAlbumsComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.UnlockAlbumsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MediaEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;
import com.zenbelia.android.sara.pro.mvp.presenter.UnlockAlbumsPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.DialogShower;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.GetCoinsDailog;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.PayPlusDialog;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.VIPDailog;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 解锁页
 */

public class UnlockAlbumsActivity extends BaseV2Activity<UnlockAlbumsPresenter> implements UnlockAlbumsContract.View, PayDialogListener {

  @BindView(R.id.toolbar_title_template_one)
  TextView toolbarTitleTemplateOne;
  @BindView(R.id.tv_tipCoin)
  TextView tvTipCoin;
  @BindView(R.id.llBindingNow)
  LinearLayout llBindingNow;
  @BindView(R.id.tv_private_video_price)
  TextView tvPrivateVideoPrice;

  /**
   * Item id, coin price and type from the launching intent; each is 0 when its extra is absent.
   */
  int productId = 0;
  int price = 0;
  int type = 0;

  private DialogFragment loadingDialog;

  private GetCoinsDailog getCoinsDialog;
  private VIPDailog vipDialog;

  /**
   * The last list from generalProducts. onPayClick indexes it by the position the dialog reports,
   * so positions must match the list set on the dialog.
   */
  private List<ProductGeneral> productList = new ArrayList<>();

  /**
   * Set by QcCharge. While qcChargeDisplay is false, the currencies list is never read, so it may
   * stay null until then.
   */
  private boolean qcChargeDisplay;
  private List<String> currencies;
  private FirebaseAnalytics analytics;
  /**
   * USD price of the product last chosen in onPayClick, used in checkout logging. payErrorCount
   * limits error logging to the first failure of each attempt.
   */
  private double usdPrice = 0;
  private int payErrorCount = 0;

  public static Intent createIntent(Context context, int id, int price, int type) {
    Intent intent = new Intent(context, UnlockAlbumsActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("price", price);
    intent.putExtra("type", type);
    return intent;
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_unlock_albums;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    toolbarTitleTemplateOne.setText(R.string.unlock_albums);
    Intent intent = getIntent();
    productId = intent.getIntExtra("id", 0);
    price = intent.getIntExtra("price", 0);
    type = intent.getIntExtra("type", 0);
    tvTipCoin.setText(String.format(getResources().getString(R.string.tip_coin), price));
    tvPrivateVideoPrice.setText(price + "");
    analytics = FirebaseAnalytics.getInstance(this);

    // Type 1 is logged as true and any other type as false.
    EventTracker.logCheckAnchorPhotoVideo(type == 1);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick({R.id.ll_binding_now, R.id.btn_common_toolbar_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_binding_now:
        // The presenter's answer arrives in goToNext.
        mPresenter.requestUnlockMedia(productId, price);
        EventCounter.getInstance().logEvent("unlockvideo_coin_click_event");

        EventTracker.logUnlockVideoPage();
        break;
      case R.id.btn_common_toolbar_back:
          // The first press builds the VIP dialog and registers this activity as its pay listener;
          // later presses show the cached dialog. SKU details are reloaded on every press and
          // reach updatePrice.
          if (vipDialog != null) {
            EventTracker.logUnlockVideo(2, 3);
            vipDialog.show();
          } else {
            EventTracker.logUnlockVideo(2, 3);
            vipDialog = new VIPDailog();
            vipDialog.init(0);
            vipDialog.setPayListener(this);
          }
          mPresenter.loadSkuDetails();

        EventCounter.getInstance().logEvent("unlockvideo_vip_click_event");

        EventTracker.logUnlockVideoPage();
        break;
    }
  }

  @Override
  public void goToNext(boolean is_coin_enough, MediaEntity entity) {
    // With enough coins, the launching intent goes back with the media src and item id under
    // result code 1001, and the screen closes.
    if (is_coin_enough) {
      EventTracker.logUnlockVideo(1, 1);
      Intent intent = getIntent();
      Bundle bundle = new Bundle();
      bundle.putString("src", entity.getSrc());
      bundle.putInt("id", productId);
      intent.putExtras(bundle);
      setResult(1001, intent);
      finish();
    } else {
      EventTracker.logUnlockVideo(1, 2);
      EventTracker.logGetCoinView(6);
      // Without enough coins, the dialog is created once, shown with type 0, and coin products are
      // requested. Later shortfalls just show it again.
      if (getCoinsDialog != null) {
        getCoinsDialog.show();
      } else {
        getCoinsDialog = new GetCoinsDailog(this);
        getCoinsDialog.showWithType(0);
        mPresenter.requestMyCoin();
      }
    }
  }

  @Override
  public void showLoading() {
    loadingDialog = DialogShower.showLoading(this);
  }

  @Override
  public void hideLoading() {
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
  public void killMyself() {
    finish();
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void addCoins(List<Product> skuList) {
    // addCoins, upatePrice and generalProducts write to getCoinsDialog with no null check, so they
    // expect goToNext to have created it first.
    getCoinsDialog.loadProducts(skuList);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    UnlockAlbumsComponentImpl.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  /**
   * 更新SkuDetail
   */
  @Override
  public void upatePrice(List<SkuDetails> skuList) {
    getCoinsDialog.bindSkuDetails(skuList);
  }

  /**
   * VIP更新价格
   */
  @Override
  public void updatePrice(HashMap<String, SkuDetails> skuDetailHashMap) {
    // SKU prices can arrive before the back button creates the VIP dialog; in that case they are
    // dropped.
    if (vipDialog != null) {
      vipDialog.setPrices(skuDetailHashMap);
    }
  }

  @Override
  public void generalProducts(List<ProductGeneral> generalProductList) {
    productList = generalProductList;
    getCoinsDialog.setProducts(productList);
  }

  @Override
  public void paySuccess() {
  }

  @Override
  public void payError(String productId, String msg) {
    // Every product with the failed id gets the message as its order id. The checkout event is
    // logged only while payErrorCount is still 0, so two errors after one pay click log once and
    // leave the count at 2.
    for(ProductGeneral generalProduct : PayManager.BillingClientHolder.getInstance().getProducts()) {
      if (generalProduct.getProduct_id().equals(productId)) {
        generalProduct.setOrderId(msg);
        if (payErrorCount == 0) {
          EventTracker.logCheckOut(2, 2, 1, 0, String.valueOf(usdPrice), generalProduct);
        }
      }
    }
    payErrorCount++;
  }

  @Override
  public void payFailure(PayTask task) {
    // The action button hands the failed task to UnlockPayClickListener.
    MessageDialogBuilder builder = new MessageDialogBuilder(this);
    builder.setTitle(2131755496);
    builder.setMessage(2131755259);
    builder.addAction(2131755445, new UnlockPayClickListener(this, task));
    builder.setCancelable(true);
    // The tag is the current time in milliseconds, giving each failure dialog its own tag.
    DialogShower.show(this, builder.create(2131820768), true, String.valueOf(System.currentTimeMillis()));
  }

  @Override
  public void onPayClick(SkuDetails skuDetails) {
    mPresenter.launchPurchaseFlow(skuDetails);
  }

  @Override
  public void onPayClick(SkuDetails skuDetails, int position) {
    // Example: position 3 records that product's USD price. If quick charge is on and the passed
    // SKU's currency is in currencies, the PayPlus dialog opens instead of billing. Otherwise the
    // SKU stored in productList at that position is purchased.
    usdPrice = productList.get(position).getUsd_price();
    payErrorCount = 0;
    if (qcChargeDisplay && currencies.size() > 0) {
      for (String s : currencies) {
        if (s.equals(skuDetails.getPriceCurrencyCode())) {
          if (productList != null)
          showPayPlusDialog(productList.get(position));
          return;
        }
      }
    }
    mPresenter.launchPurchaseFlow(productList.get(position).getSkuDetails());
  }

  @Override
  public void onQuickChargeCreate(QuickChargeCreateEntity createEntity) {
    // Without a URL there is nothing to load, so no page opens. Otherwise PayPlusActivity starts
    // with request code 100.
    if(createEntity.getUrl() == null){
      return;
    }
    Intent intent = new Intent(this, PayPlusActivity.class);
    intent.putExtra("url", createEntity.getUrl());
    startActivityForResult(intent, 100);
  }

  @Override
  public void onQueryOrder(boolean success) {
    ToastUtils.showLong(getString(R.string.recharge_progress));
  }

  public void QcCharge(GetCoinsNewProductsEntity.TypesBean.QcChargeBean qcCharge) {
    qcChargeDisplay = qcCharge.isDisplay();
    currencies = qcCharge.getCurrencies();
  }

  @Override
  public void isFirstCharge(boolean isFirstCharge, String productId, String msg) {
    // Logs a successful checkout for each product with this id, marking a first charge with 1,
    // then logs a separate first-purchase event when it applies.
    for(ProductGeneral generalProduct : PayManager.BillingClientHolder.getInstance().getProducts()) {
      if (generalProduct.getProduct_id().equals(productId)) {
        generalProduct.setOrderId(msg);
        EventTracker.logCheckOut(1, 2, 1, isFirstCharge ? 1 : 0, String.valueOf(usdPrice), generalProduct);
      }
    }

    if (isFirstCharge) {
      EventTracker.logFirstPurchase();
    }
  }

  @Override
  public void onPayClick(String productId) {
    mPresenter.purchaseSku(productId);
  }

  /**
   * 展示PayPlus
   */
  private void showPayPlusDialog(ProductGeneral productGeneral) {
    // The PayPlusDialog instance is shared. After it is shown, its listener is set to an
    // UnlockPayPlusListener bound to this activity and product.
    PayPlusDialog.getInstance().showDialog(productGeneral);

    EventTracker.logPaymentPlus();

    PayPlusDialog.getInstance().setListener(new UnlockPayPlusListener(this, productGeneral));
  }
}
