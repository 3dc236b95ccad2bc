/*
 * Declares an activity-scoped injector for AboutUsActivity, whose nested Builder takes the
 * contract View and the AppComponent, each setter returning the builder so calls chain, before
 * build yields the component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.AboutUsContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.AboutUsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface AboutUsComponent {

    void inject(AboutUsActivity activity);

    interface Builder {
        AboutUsComponent.Builder view(AboutUsContract.View view);

        AboutUsComponent.Builder appComponent(AppComponent appComponent);

        AboutUsComponent build();
    }

}
