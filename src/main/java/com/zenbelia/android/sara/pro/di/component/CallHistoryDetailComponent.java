/*
 * Declares the activity-scoped component for the call history detail screen. Its Builder must
 * receive the detail view and the AppComponent before build(), and inject then fills a
 * CallHistoryDetailActivity.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.CallHistoryDetailContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.CallHistoryDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface CallHistoryDetailComponent {
    void inject(CallHistoryDetailActivity activity);

    interface Builder {
        Builder view(CallHistoryDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        CallHistoryDetailComponent build();
    }
}
