/*
 * Empty class with no fields or methods; an instance carries no data.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class VideoHistoryReq {
}
