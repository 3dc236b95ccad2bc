/*
 * Declares the activity-scoped injector that fills a PrivateActivity through inject().
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.PrivateContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.PrivateActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface PrivateComponent {
    void inject(PrivateActivity activity);

    /**
     * Receives the PrivateContract view and the AppComponent, and build() returns the component.
     */
    interface Builder {

        Builder view(PrivateContract.View view);

        Builder appComponent(AppComponent appComponent);

        PrivateComponent build();
    }
}
