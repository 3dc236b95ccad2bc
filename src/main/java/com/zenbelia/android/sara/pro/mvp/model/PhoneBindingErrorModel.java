/*
 * Keeps Gson and Application fields for a fragment-scoped phone-binding error presenter and makes
 * no requests. Its protected constructor hands null to the base class in place of a repository
 * manager.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingErrorContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BaseModel;

@FragmentScope
public class PhoneBindingErrorModel extends BaseModel implements PhoneBindingErrorContract.Model {
    Gson gson;
    Application application;

    protected PhoneBindingErrorModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
