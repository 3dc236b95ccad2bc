/*
 * Declares an activity-scoped component that injects an UnlockAlbumsActivity. Its Builder is given
 * the AppComponent and an UnlockAlbumsContract.View, and build() returns the component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.UnlockAlbumsContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.UnlockAlbumsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface UnlockAlbumsComponent {



    void inject(UnlockAlbumsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(UnlockAlbumsContract.View view);

        UnlockAlbumsComponent build();
    }
}
