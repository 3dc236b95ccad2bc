/*
 * Fetches anchor lists and language data for a fragment-scoped presenter. Each call asks the
 * repository manager for the AnchorService Retrofit interface and returns its Observable without
 * subscribing. getAnchors chooses one of two endpoints from the tab value, getLangs passes the
 * sort key straight through, and onDestroy releases the injected references.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.LangAnchorsContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.AnchorService;
import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

@FragmentScope
public class LangAnchorsModel extends BaseModel implements LangAnchorsContract.Model {
    Gson gson;
    Application application;

    public LangAnchorsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Any tab other than 0, for example 2 or -1, goes to getNewAnchors(page, pageSize), and only
     * tab 0 reaches the hot list. page and pageSize are forwarded unchanged, with no range check.
     */
    @Override
    public Observable<BaseResponse<List<Anchors>>> getAnchors(int page, int tab, int pageSize) {
        // a non-zero tab selects the newest anchors, otherwise the hot ones
        if (tab != 0) {
            return mRepositoryManager.obtainRetrofitService(AnchorService.class).getNewAnchors(page, pageSize);
        } else {
            return mRepositoryManager.obtainRetrofitService(AnchorService.class).getHotAnchors(page, pageSize);
        }
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> getLangs(String sortBy) {
        return mRepositoryManager.obtainRetrofitService(AnchorService.class).getLangs(sortBy);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the Gson and Application references are released,
        // so the model holds neither once it is destroyed.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
