/*
 * Declares an activity-scoped component for HomeActivity. The nested Builder receives the
 * HomeContract view and the AppComponent, then build() creates the component that injects the
 * activity.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.HomeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * 主界面
 */
@ActivityScope
public interface HomeComponent {
    void inject(HomeActivity activity);

    interface Builder {
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
