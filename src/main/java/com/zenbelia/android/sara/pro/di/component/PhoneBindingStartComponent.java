/*
 * Declares the fragment-scoped injector that fills a PhoneBindingStartFragment through inject().
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingStartContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.PhoneBindingStartFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface PhoneBindingStartComponent {
    void inject(PhoneBindingStartFragment fragment);

    /**
     * Receives the PhoneBindingStartContract view and the AppComponent, and build() returns the
     * component.
     */
    interface Builder {
        Builder view(PhoneBindingStartContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhoneBindingStartComponent build();
    }
}
