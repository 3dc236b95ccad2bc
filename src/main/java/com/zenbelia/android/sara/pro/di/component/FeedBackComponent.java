/*
 * Declares an activity-scoped component that injects FeedBackActivity. Its nested Builder collects
 * the FeedBackContract view and the AppComponent, then build() returns the component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.FeedBackContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.FeedBackActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * 反馈界面
 */
@ActivityScope
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);

    interface Builder {
        Builder view(FeedBackContract.View view);
        Builder appComponent(AppComponent appComponent);
        FeedBackComponent build();
    }
}
