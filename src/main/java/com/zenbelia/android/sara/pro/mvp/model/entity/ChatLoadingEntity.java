/*
 * Stateless final TextChatType, so all its instances are alike and the class cannot be subclassed.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public final class ChatLoadingEntity implements TextChatType{
}
