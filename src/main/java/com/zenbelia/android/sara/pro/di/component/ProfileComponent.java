/*
 * Declares the activity-scoped injector that fills a ProfileActivity through inject().
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.ProfileContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.ProfileActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface ProfileComponent {

    void inject(ProfileActivity activity);

    /**
     * Receives the ProfileContract view and the AppComponent, and build() returns the component.
     */
    interface Builder {

        Builder view(ProfileContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProfileComponent build();
    }
}
