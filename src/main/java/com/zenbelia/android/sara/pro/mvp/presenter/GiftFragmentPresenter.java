/*
 * Fragment-scoped presenter that only passes its model and view to BasePresenter and holds four
 * field-injected helpers.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.GiftFragmentContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class GiftFragmentPresenter
		extends BasePresenter<GiftFragmentContract.Model,
		GiftFragmentContract.View> {

	/**
	 * Set by field injection after the constructor returns, so they are null while the constructor
	 * runs.
	 */
	@Inject RxErrorHandler errorHandler;

	@Inject Application application;
	@Inject ImageLoader imageLoader;

	@Inject AppManager appManager;

	@Inject
	public GiftFragmentPresenter(GiftFragmentContract.Model model, GiftFragmentContract.View rootView) {
		super(model, rootView);
	}

	/**
	 * The base teardown runs first, then the four helper references are dropped.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}
}
