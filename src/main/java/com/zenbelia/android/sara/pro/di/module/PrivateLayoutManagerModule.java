/*
 * Builds the private screen's three-column grid layout from the view's activity. Its single static
 * method is called by PrivateLayoutManagerFactory.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.PrivateContract;
import com.jess.arms.di.scope.ActivityScope;

public abstract class PrivateLayoutManagerModule {

    @ActivityScope
    static RecyclerView.LayoutManager provideLayoutManager(PrivateContract.View view){
        // A span count of 3 with the default vertical orientation fills rows of three, so seven
        // items form rows of 3, 3 and 1.
        return new GridLayoutManager(view.getActivity(),3);
    }

}
