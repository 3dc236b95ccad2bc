/*
 * Declares an activity-scoped component that injects a UserActivity. Its Builder takes the
 * AppComponent and a UserContract.View, and build() returns the component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.UserContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.UserActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface UserComponent {



    void inject(UserActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(UserContract.View view);

        UserComponent build();
    }
}
