/*
 * Type with no fields; its instances carry no data.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class PermissionEntity {
}
