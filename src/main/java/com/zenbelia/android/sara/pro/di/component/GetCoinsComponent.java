/*
 * Declares an activity-scoped component whose nested Builder takes a GetCoinsContract view and the
 * AppComponent. The built component's inject method fills a GetCoinsActivity.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.GetCoinsContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.GetCoinsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * 获取金币界面
 */
@ActivityScope
public interface GetCoinsComponent {
    void inject(GetCoinsActivity activity);

    interface Builder {
        Builder view(GetCoinsContract.View view);

        Builder appComponent(AppComponent appComponent);

        GetCoinsComponent build();
    }
}
