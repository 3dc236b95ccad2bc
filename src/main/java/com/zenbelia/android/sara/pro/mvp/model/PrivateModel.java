/*
 * Activity-scoped model for the user's private media: it uploads a file as a multipart form,
 * deletes an item by id and pages through the user's own list. Each method builds its request and
 * returns the PrivateVideosService Retrofit Observable unsubscribed, so nothing is sent until the
 * caller subscribes.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PrivateContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.PrivateVideosService;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.DeleteMediaReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class PrivateModel extends BaseModel implements PrivateContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public PrivateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<String>> uploadPrivateFile(int type, File file) {
        // The form gets two parts in a fixed order: the file under "medias", then the type under
        // "media_type".
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // MediaType.parse() 里面是上传的文件类型。
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        String filename = file.getName();
        // 参数分别为， 请求key ，文件名称 ， RequestBody
        builder.addFormDataPart("medias", filename, body);
        builder.addFormDataPart("media_type", String.valueOf(type));
        // parts() keeps insertion order, so index 0 is the file part and index 1 is media_type.
        // Adding a part before these two would shift both indexes used below.
        List<MultipartBody.Part> parts = builder.build().parts();
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();

        // The map holds the bodies of those same parts keyed by field name. The service receives
        // both the map and the full part list.
        map.put("medias", parts.get(0).body());
        map.put("media_type", parts.get(1).body());
        return mRepositoryManager.obtainRetrofitService(PrivateVideosService.class).uploadPrivateFile(map,parts);
    }

    @Override
    public Observable<BaseResponse<String>> deletePrivate(int id) {
        // The id travels inside a DeleteMediaReq object that is passed to the service.
        DeleteMediaReq dReq = new DeleteMediaReq(id);
        return mRepositoryManager.obtainRetrofitService(PrivateVideosService.class).deleteMyPrivate(dReq);
    }

    @Override
    public Observable<BaseResponse<List<PrivateVideo>>> getPrivateMyList(int page) {
        // The page is passed to the service unchanged.
        return mRepositoryManager.obtainRetrofitService(PrivateVideosService.class).getPrivateMyList(page);
    }
}
