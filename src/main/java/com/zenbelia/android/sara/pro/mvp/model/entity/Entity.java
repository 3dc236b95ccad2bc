/*
 * Empty interface: implementing it adds no behaviour and only gives classes a shared type.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public interface Entity {
}
