package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * The store's purchase JSON as callers parse it, sent on to the server to credit the purchase.
 */
public class AcknowledgePurchaseEntity {
    private String orderId;
    private String packageName;
    private String productId;
    private long purchaseTime;
    private int purchaseState;
    private String purchaseToken;
}
