/*
 * Empty interface with no methods or constants; implementing it adds no behavior.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public interface TextChatType {
}
