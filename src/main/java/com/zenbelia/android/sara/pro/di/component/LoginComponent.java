/*
 * Declares an activity-scoped injector for LoginActivity. A chained builder gathers the shared
 * AppComponent and the login view, and build() yields the component that injects it.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.LoginContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface LoginComponent {
    void inject(LoginActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);
        Builder view(LoginContract.View view);
        LoginComponent build();
    }
}
