/*
 * Handles the merged private-video map for PrivatePresenter. It shows loading on subscribe, caches
 * the map, and shows the list for tabType. When showCheckCount is set, it also shows the combined
 * count of lists 0 and 1. Completion and error both hide loading.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.PrivateContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * 私密视频列表的观察者，结果合并到 presenter 的缓存中后回调给 View
 */
class PrivateListObserver implements Observer<HashMap<Integer, List<PrivateVideo>>> {

	final PrivatePresenter presenter;
	final int tabType;
	final boolean showCheckCount;

	PrivateListObserver(PrivatePresenter presenter, int tabType, boolean showCheckCount) {
		this.presenter = presenter;
		this.tabType = tabType;
		this.showCheckCount = showCheckCount;
	}

	@Override
	public void onSubscribe(Disposable d) {
		presenter.mRootView.showLoading();
	}

	@Override
	public void onNext(HashMap<Integer, List<PrivateVideo>> hashMap) {
		// The cache is updated before the view check, so it stays current even with no view.
		// putAll overwrites keys 0 and 1 and keeps any other keys, and a null list replaces an
		// earlier one.
		presenter.mPrivateVideoMap.putAll(hashMap);
		if (presenter.mRootView != null) {
			presenter.mRootView.onGetPrivateListSuccess(
				presenter.mPrivateVideoMap.get(tabType));
			// 两个列表的视频总数
			if (showCheckCount) {
				// A missing list counts as 0: with 3 videos under key 0 and none under key 1, the
				// view gets 3 + 0 = 3.
				presenter.mRootView.onCheckSuccess(
					(presenter.mPrivateVideoMap.get(0) != null ?
						presenter.mPrivateVideoMap.get(0).size() : 0) +
						(presenter.mPrivateVideoMap.get(1) != null ?
							presenter.mPrivateVideoMap.get(1).size() : 0)
				);
			}
		}
	}

	@Override
	public void onError(Throwable e) {
		// An error takes the completion path, so loading is hidden and no success callback is
		// made.
		onComplete();
	}

	@Override
	public void onComplete() {
		if (presenter.mRootView != null) {
			presenter.mRootView.hideLoading();
		}
	}
}
