/*
 * An empty interface named for EventBus tags; it declares no constants.
 */
package com.zenbelia.android.sara.pro.app;

public interface EventBusTags {
}
