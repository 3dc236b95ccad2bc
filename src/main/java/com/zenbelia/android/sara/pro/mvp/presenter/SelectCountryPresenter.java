package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenbelia.android.sara.pro.mvp.contract.SelectCountryContract;
import com.blongho.country_data.Country;
import com.blongho.country_data.World;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SelectCountryPresenter extends BasePresenter<SelectCountryContract.Model, SelectCountryContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Starts empty, so findCountryIndex returns 0 until the countries are loaded on start.
     */
    List<Country> countries = new ArrayList<>();

    public SelectCountryPresenter(SelectCountryContract.Model model, SelectCountryContract.View rootView) {
        super(model, rootView);
    }

    // Returns the position of the last country whose name starts with the given prefix, or 0 if none does
    public int findCountryIndex(String index) {
        // A match at position 0 and no match at all both return 0. The matching is case-sensitive.
        int curPosition = 0;
        for (int i = 0; i < this.countries.size(); i++) {
            if (this.countries.get(i).getName().startsWith(index)) {
                curPosition = i;
            }
        }
        return curPosition;
    }

    /**
     * Bound to ON_START, so it runs each time the owner starts. The view's list is cleared
     * before the countries are added to it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
        this.countries = World.getAllCountries();
        mRootView.getCurList().clear();
        mRootView.getCurList().addAll(this.countries);
        mRootView.getCurAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
