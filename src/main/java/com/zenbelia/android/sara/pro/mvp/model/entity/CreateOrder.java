package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * Body of the Google order call, which no screen makes; it carries no fields.
 */
public class CreateOrder {
}
