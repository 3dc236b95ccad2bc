/*
 * Handles a tap on a PayPlusDialog item for one ProductGeneral. Every tap is logged with a 1-based
 * index. Item 0 starts a quick charge, and item 1 closes the dialog and starts a store purchase.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.utils.DesUtils;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.presenter.VideoChatReceiverPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.PayPlusDialog;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;

class VideoChatPayClickListener implements PayPlusDialog.OnPayPlusClickListener {
  final VideoChatReceiverActivity activity;

  final ProductGeneral general;

  VideoChatPayClickListener(VideoChatReceiverActivity activity, ProductGeneral general) {
    this.activity = activity;
    this.general = general;
  }

  public void OnItemClickListener(int position) {
    EventTracker.logPaymentPlusClick(position + 1);
    // Positions other than 0 and 1 are only logged.
    if (position != 0) {
      if (position == 1) {
        PayPlusDialog.getInstance().dismiss();
        ((VideoChatReceiverPresenter)this.activity.mPresenter).launchPurchase(this.general.getSkuDetails());
      } 
    } else {
      // The price is priceAmountMicros divided by 10000, so 4,990,000 micros gives 499. It is sent
      // encrypted, with the currency code.
      try {
        ((VideoChatReceiverPresenter)this.activity.mPresenter).createQuickCharge(this.general.getProduct_id(), DesUtils.encrypt(String.valueOf(Math.round(this.general.getSkuDetails().getPriceAmountMicros() / 10000L))), DesUtils.encrypt(this.general.getSkuDetails().getPriceCurrencyCode()));
      } catch (Exception e) {
        // Any exception, such as from encryption, is only printed.
        e.printStackTrace();
      } 
    } 
  }
}
