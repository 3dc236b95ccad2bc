/*
 * Declares a fragment-scoped injector for LangAnchorsFragment. Its builder takes the shared
 * AppComponent and the screen's view through chained setters, and build() then returns the
 * component that fills the fragment's dependencies.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.LangAnchorsContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.LangAnchorsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface LangAnchorsComponent {
    void inject(LangAnchorsFragment fragment);

    interface Builder {

        LangAnchorsComponent.Builder appComponent(AppComponent appComponent);
        Builder view(LangAnchorsContract.View view);
        LangAnchorsComponent build();
    }
}
