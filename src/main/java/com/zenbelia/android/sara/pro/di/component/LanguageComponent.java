/*
 * Declares an activity-scoped injector for LanguageActivity. Its chained builder collects the
 * shared AppComponent and the screen's view, and build() returns the component that injects the
 * activity.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.LanguageContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.LanguageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface LanguageComponent {
    void inject(LanguageActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);
        Builder view(LanguageContract.View view);
        LanguageComponent build();
    }
}
