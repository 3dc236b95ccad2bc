/*
 * Declares an activity-scoped component that injects a VideoInvitationActivity. Its Builder
 * receives the AppComponent and a VideoInvitationContract.View before build() produces the
 * component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.VideoInvitationContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VideoInvitationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface VideoInvitationComponent {



    void inject(VideoInvitationActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(VideoInvitationContract.View view);

        VideoInvitationComponent build();
    }
}
