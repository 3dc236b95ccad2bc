package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * Body of the plain login call, which no screen makes; it carries no fields.
 */
public class LoginReq {
}
