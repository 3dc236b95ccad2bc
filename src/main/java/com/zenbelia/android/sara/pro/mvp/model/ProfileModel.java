/*
 * Activity-scoped model for editing the user's profile. It offers two map-based update calls and a
 * single-file upload, and each returns a MeService Retrofit Observable unsubscribed. updateInfo
 * and updateHostInfo differ only in the service endpoint that receives the map.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.ProfileContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.MeService;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class ProfileModel extends BaseModel implements ProfileContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public ProfileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<String>> updateInfo(HashMap<String, Object> userInfo) {
        // The map goes to the service as is; its keys and values are whatever the caller put in.
        return mRepositoryManager.obtainRetrofitService(MeService.class).updateInfo(userInfo);
    }

    @Override
    public Observable<BaseResponse<String>> updateHostInfo(HashMap<String, Object> userInfo) {
        return mRepositoryManager.obtainRetrofitService(MeService.class).updateInfoHost(userInfo);
    }

    @Override
    public Observable<BaseResponse<String>> uploadFile(File file) {
        // Only one part, named "file", is added, so the built form has exactly one part and index
        // 0 below is always that part.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // MediaType.parse() 里面是上传的文件类型。
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        String filename = file.getName();
        // 参数分别为， 请求key ，文件名称 ， RequestBody
        builder.addFormDataPart("file", filename, body);
        List<MultipartBody.Part> parts = builder.build().parts();
        // The service receives both the part's body and the part itself.
        return mRepositoryManager.obtainRetrofitService(MeService.class).uploadFile(parts.get(0).body(),parts.get(0));
    }
}
