/*
 * Declares an activity-scoped component that injects a VideoPlayerActivity. Its Builder is given
 * the AppComponent and a VideoPlayerContract.View, and build() returns the component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.VideoPlayerContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VideoPlayerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface VideoPlayerComponent {



    void inject(VideoPlayerActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(VideoPlayerContract.View view);

        VideoPlayerComponent build();
    }
}
