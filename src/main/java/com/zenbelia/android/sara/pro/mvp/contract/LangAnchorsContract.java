/*
 * Loads anchors filtered by language. The model fetches a language map and then pages of anchors.
 * The view receives both the map and each page with a clear flag.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface LangAnchorsContract {
    interface View extends IView {
        /**
         * The map is keyed and valued by Strings.
         */
        void onGetLangsSuccess(Map<String, String> langs);

        void fetchData(boolean clear, List<Anchors> anchors);
    }

    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        Observable<BaseResponse<Map<String, String>>> getLangs(String uploadlang);

        /**
         * The language filter is an int, while language map entries are Strings, so a selection
         * must be converted before paging.
         */
        Observable<BaseResponse<List<Anchors>>> getAnchors(int page, int size, int lang);
    }
}
