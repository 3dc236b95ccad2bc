/*
 * Builds the language screen's pieces: a vertical list layout from the view's activity, an empty
 * mutable list, and an adapter over whatever list it receives. The factories in this package call
 * these static methods.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.LanguageContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.LanguageEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.LanguageAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

public abstract class LanguageListModule {

    @ActivityScope
    static RecyclerView.LayoutManager provideLayoutManager(LanguageContract.View view) {
        // VERTICAL with reverseLayout false places the first item at the top. The Context is
        // view.getActivity().
        return new LinearLayoutManager(view.getActivity(), RecyclerView.VERTICAL, false);
    }

    @ActivityScope
    static List<LanguageEntity> provideLanguageList() {
        // Starts empty (size 0). As an ArrayList it can take items later.
        return new ArrayList<>();
    }

    @ActivityScope
    static LanguageAdapter provideAdapter(List<LanguageEntity> data) {
        return new LanguageAdapter(data);
    }

}
