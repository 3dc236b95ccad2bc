/*
 * Declares the activity-scoped injector for NewUserAwardActivity; NewUserAwardComponentImpl
 * implements it, and its builder requires both the view and the AppComponent before build
 * succeeds.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.NewUserAwardContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.NewUserAwardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface NewUserAwardComponent {
    void inject(NewUserAwardActivity activity);


    interface Builder {
        Builder view(NewUserAwardContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewUserAwardComponent build();
    }
}
