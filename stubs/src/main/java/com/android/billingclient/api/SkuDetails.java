// Stand-in for Google Play Billing (com.android.billingclient:billing 2.x API shape): no store
// service; BillingClient makes these for the SKUs asked, with a price computed from the SKU id.
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Details of one SKU as the store lists it.
 */
public class SkuDetails {
    private final String sku;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;
    private final String title;
    private final String type;

    SkuDetails(String sku, long priceAmountMicros, String priceCurrencyCode, String title, String type) {
        this.sku = sku;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.title = title;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    /** The price formatted with its currency, e.g. "$2.70". */
    public String getPrice() {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(priceCurrencyCode));
        return format.format(priceAmountMicros / 1_000_000d);
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String getTitle() {
        return title;
    }

    /** The SKU type it was queried under (BillingClient.SkuType). */
    public String getType() {
        return type;
    }
}
