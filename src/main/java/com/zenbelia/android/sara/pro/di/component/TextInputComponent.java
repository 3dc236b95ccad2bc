/*
 * Declares an activity-scoped component that injects a TextInputActivity. Its Builder is given the
 * AppComponent and a TextInputContract.View, and build() returns the component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.TextInputContract;
import com.zenbelia.android.sara.pro.mvp.ui.activity.TextInputActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface TextInputComponent {



    void inject(TextInputActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(TextInputContract.View view);

        TextInputComponent build();
    }
}
