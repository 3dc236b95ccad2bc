/*
 * Declares the fragment-scoped injector that fills a PlazaFragment through inject().
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.LangAnchorsContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PlazaFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface PlazaComponent {

    void inject(PlazaFragment fragment);

    /**
     * The builder takes a LangAnchorsContract view together with the AppComponent before build().
     */
    interface Builder {

        Builder view(LangAnchorsContract.View view);

        Builder appComponent(AppComponent appComponent);

        PlazaComponent build();
    }
}
