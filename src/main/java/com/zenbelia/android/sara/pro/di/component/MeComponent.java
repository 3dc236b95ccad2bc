/*
 * Declares the fragment-scoped injector for MeFragment: its builder takes the view contract and
 * the AppComponent, build returns the component, and inject fills the fragment.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.MeContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.MeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface MeComponent {
    void inject(MeFragment fragment);

    interface Builder {
        Builder view(MeContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeComponent build();
    }
}
