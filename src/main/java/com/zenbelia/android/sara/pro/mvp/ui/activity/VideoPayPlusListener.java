/*
 * Reacts to the two PayPlusDialog choices in the video player. The first requests a quick charge
 * with an encrypted price and currency; the second dismisses the shared dialog and passes the SKU
 * details to reportPurchase.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.app.utils.DesUtils;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.zenbelia.android.sara.pro.mvp.presenter.VideoPlayerPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.dailog.PayPlusDialog;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;

class VideoPayPlusListener implements PayPlusDialog.OnPayPlusClickListener {
    final VideoPlayerActivity activity;
    final ProductGeneral product;

    VideoPayPlusListener(VideoPlayerActivity activity, ProductGeneral product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void OnItemClickListener(int index) {
        // Analytics receive the choice one-based; indexes other than 0 and 1 are logged and
        // otherwise ignored.
        EventTracker.logPaymentPlusClick(index + 1);
        switch (index) {
            case 0:
                try {
                    // For 2,990,000 micros this yields 299, the price in hundredths, before
                    // Math.round and encryption.
                    long priceValue = product.getSkuDetails().getPriceAmountMicros() / 10000L;
                    ((VideoPlayerPresenter) activity.mPresenter).requestQuickCharge(product.getProduct_id(), DesUtils.encrypt(String.valueOf(Math.round(priceValue))), DesUtils.encrypt(product.getSkuDetails().getPriceCurrencyCode()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                PayPlusDialog.getInstance().dismiss();
                ((VideoPlayerPresenter) activity.mPresenter).reportPurchase(product.getSkuDetails());
                break;
        }
    }
}
