/*
 * Declares the activity-scoped injector for OfficialActivity; a builder given the view contract
 * and the AppComponent produces the component whose inject fills the activity.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.OfficialContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.OfficialActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface OfficialComponent {
    void inject(OfficialActivity activity);
    interface Builder {

        Builder view(OfficialContract.View view);

        Builder appComponent(AppComponent appComponent);

        OfficialComponent build();
    }
}
