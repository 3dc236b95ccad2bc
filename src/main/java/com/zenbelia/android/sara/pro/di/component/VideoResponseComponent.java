/*
 * Declares an activity-scoped component that injects a VideoResponseActivity. Its Builder receives
 * the AppComponent and a VideoResponseContract.View before build() produces the component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.VideoResponseContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VideoResponseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface VideoResponseComponent {



    void inject(VideoResponseActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(VideoResponseContract.View view);

        VideoResponseComponent build();
    }
}
