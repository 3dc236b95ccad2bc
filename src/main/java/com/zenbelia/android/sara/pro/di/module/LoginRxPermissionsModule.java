/*
 * Builds the login screen's RxPermissions helper from the view's activity. It has a single static
 * method, which LoginRxPermissionsFactory calls.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.fragment.app.FragmentActivity;

import com.zenbelia.android.sara.pro.mvp.contract.LoginContract;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class LoginRxPermissionsModule {

    @ActivityScope
    static RxPermissions provideRxPermissions(LoginContract.View view) {
        // The activity must be a FragmentActivity, or the cast throws ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

}
