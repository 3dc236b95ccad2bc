/*
 * Declares an activity-scoped component that injects a VIPActivity. Its Builder takes the
 * AppComponent and a VIPContract.View, and build() returns the component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.VIPContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VIPActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface VIPComponent {



    void inject(VIPActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(VIPContract.View view);

        VIPComponent build();
    }
}
