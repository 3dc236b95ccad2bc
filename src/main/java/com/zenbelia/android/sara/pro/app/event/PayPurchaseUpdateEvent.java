package com.zenbelia.android.sara.pro.app.event;

/**
 * Posted when a purchase has been credited, so Home asks for the match configuration again.
 */
public class PayPurchaseUpdateEvent {
}
