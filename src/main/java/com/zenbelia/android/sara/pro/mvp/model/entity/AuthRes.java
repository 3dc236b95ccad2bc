package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * Data of the plain login call, which no screen reads.
 */
public class AuthRes {
}
