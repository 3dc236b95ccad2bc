/*
 * Joins the two private-list responses into one map, with the first response's data under key 0
 * and the second's under key 1. PrivateListObserver reads this map by tab type and sums the two
 * lists for its count.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;

import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.List;

/**
 * 将两个请求的结果合并为以 0、1 为键的 Map
 */
class PrivateListZipper implements BiFunction<BaseResponse<List<PrivateVideo>>,
	BaseResponse<List<PrivateVideo>>, HashMap<Integer, List<PrivateVideo>>> {
	final PrivatePresenter presenter;

	PrivateListZipper(PrivatePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public HashMap<Integer, List<PrivateVideo>> apply(BaseResponse<List<PrivateVideo>> privateVideoBaseResponse,
		BaseResponse<List<PrivateVideo>> privateVideoBaseResponse2) throws Exception {
		HashMap<Integer, List<PrivateVideo>> map = new HashMap<>();
		// getData() is stored as returned, so null data becomes a null value under that key, which
		// the observer's count treats as 0.
		map.put(0, privateVideoBaseResponse.getData());
		map.put(1, privateVideoBaseResponse2.getData());
		return map;
	}
}
