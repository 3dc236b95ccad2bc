/*
 * Declares an injector for AnchorsFragment marked with ActivityScope; its nested Builder takes the
 * contract View and the AppComponent, each setter returning the builder for chaining, before build
 * returns the component.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorsContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.AnchorsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface AnchorsComponent {

    void inject(AnchorsFragment fragment);

    interface Builder {
        AnchorsComponent.Builder view(AnchorsContract.View view);

        AnchorsComponent.Builder appComponent(AppComponent appComponent);

        AnchorsComponent build();
    }
}
