package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * A store product of the old product list; callers read none of its fields.
 */
public class Product {
}
