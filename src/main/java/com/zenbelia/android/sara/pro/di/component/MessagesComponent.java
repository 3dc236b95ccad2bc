/*
 * Declares the fragment-scoped injector for MessagesFragment, built from a view contract plus the
 * AppComponent and then used through inject to fill the fragment's fields.
 */
package com.zenbelia.android.sara.pro.di.component;

import com.zenbelia.android.sara.pro.mvp.contract.MessagesContract;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.MessagesFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface MessagesComponent {
    void inject(MessagesFragment fragment);

    interface Builder {
        Builder view(MessagesContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessagesComponent build();
    }
}
