/*
 * Declares an activity-scoped component that injects a VideoChatReceiverActivity. Its Builder
 * receives the AppComponent and a VideoChatReceiverContract.View before build() produces the
 * finished component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.VideoChatReceiverContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VideoChatReceiverActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface VideoChatReceiverComponent {



    void inject(VideoChatReceiverActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(VideoChatReceiverContract.View view);

        VideoChatReceiverComponent build();
    }
}
