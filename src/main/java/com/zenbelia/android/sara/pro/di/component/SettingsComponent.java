/*
 * Declares an activity-scoped component that injects a SettingsActivity. Its Builder takes the
 * AppComponent and a SettingsContract.View, and build() returns the component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.SettingsContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.SettingsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface SettingsComponent {



    void inject(SettingsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SettingsContract.View view);

        SettingsComponent build();
    }
}
