/*
 * Declares an activity-scoped injector for AnchorDetailActivity; its nested Builder takes the
 * contract View and the AppComponent, each setter returning the builder for chaining, and build
 * returns the finished component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorDetailContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.AnchorDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface AnchorDetailComponent {

    void inject(AnchorDetailActivity activity);

    interface Builder {
        AnchorDetailComponent.Builder view(AnchorDetailContract.View view);

        AnchorDetailComponent.Builder appComponent(AppComponent appComponent);

        AnchorDetailComponent build();
    }
}
