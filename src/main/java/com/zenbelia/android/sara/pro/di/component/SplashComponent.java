/*
 * Declares an activity-scoped component that injects a SplashActivity. Its Builder takes the
 * AppComponent and a SplashContract.View, and build() returns the component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.SplashContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface SplashComponent {



    void inject(SplashActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SplashContract.View view);

        SplashComponent build();
    }
}
