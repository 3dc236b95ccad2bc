/*
 * Builds the country-selection screen's pieces: a vertical list layout from the view's activity,
 * an empty mutable list of Country objects, and a CountryAdapter over whatever list it receives.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.contract.SelectCountryContract;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.CountryAdapter;
import com.blongho.country_data.Country;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectCountryModule {

    @ActivityScope
    static RecyclerView.LayoutManager provideLayoutManager(SelectCountryContract.View view) {
        // VERTICAL with reverseLayout false shows the first item at the top. The Context is
        // view.getActivity().
        return new LinearLayoutManager(view.getActivity(), RecyclerView.VERTICAL, false);
    }

    @ActivityScope
    static List<Country> provideCountryList() {
        // Begins with size 0. As an ArrayList it can grow once countries are added.
        return new ArrayList<>();
    }

    @ActivityScope
    static CountryAdapter provideAdapter(List<Country> data) {
        return new CountryAdapter(data);
    }

}
