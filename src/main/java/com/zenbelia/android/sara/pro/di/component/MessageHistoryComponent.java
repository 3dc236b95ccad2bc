/*
 * Declares the activity-scoped injector for MessageHistoryActivity; the nested builder collects
 * the view contract and the AppComponent before build produces the component that inject then
 * uses.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.MessageHistoryContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.MessageHistoryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface MessageHistoryComponent {
    void inject(MessageHistoryActivity activity);

    interface Builder {
        Builder view(MessageHistoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageHistoryComponent build();
    }
}
