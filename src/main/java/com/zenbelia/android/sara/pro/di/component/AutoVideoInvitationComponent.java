/*
 * Declares an activity-scoped injector for AutoVideoInvitationActivity, whose nested Builder
 * collects the contract View and the AppComponent through chained setters and then produces the
 * component from build.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.AutoVideoInvitationContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.AutoVideoInvitationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface AutoVideoInvitationComponent {

    void inject(AutoVideoInvitationActivity activity);

    interface Builder {
        AutoVideoInvitationComponent.Builder view(AutoVideoInvitationContract.View view);

        AutoVideoInvitationComponent.Builder appComponent(AppComponent appComponent);

        AutoVideoInvitationComponent build();
    }

}
