/*
 * Declares the fragment-scoped injector that fills a PhoneBindingErrorFragment through inject().
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingErrorContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PhoneBindingErrorFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface PhoneBindingErrorComponent {
    void inject(PhoneBindingErrorFragment fragment);

    /**
     * Receives the PhoneBindingErrorContract view and the AppComponent, and build() returns the
     * component.
     */
    interface Builder {
        Builder view(PhoneBindingErrorContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhoneBindingErrorComponent build();
    }
}
