/*
 * Declares an activity-scoped component for FollowActivity. Callers set the FollowContract view
 * and the AppComponent on the nested Builder, call build(), then inject the activity.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.FollowContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.FollowActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * 关注界面
 */
@ActivityScope
public interface FollowComponent {
    void inject(FollowActivity activity);

    interface Builder {
        Builder view(FollowContract.View view);

        Builder appComponent(AppComponent appComponent);

        FollowComponent build();
    }
}
