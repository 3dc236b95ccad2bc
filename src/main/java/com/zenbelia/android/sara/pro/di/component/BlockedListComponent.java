/*
 * Declares an activity-scoped injector for BlockedListActivity; its nested Builder takes the
 * contract View and the AppComponent, each setter returning the builder for chaining, and build
 * returns the finished component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.BlockedListContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.BlockedListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface BlockedListComponent {

    void inject(BlockedListActivity activity);

    interface Builder {
        BlockedListComponent.Builder view(BlockedListContract.View view);

        BlockedListComponent.Builder appComponent(AppComponent appComponent);

        BlockedListComponent build();
    }

}
