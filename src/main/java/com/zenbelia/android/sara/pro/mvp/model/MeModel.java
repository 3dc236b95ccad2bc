package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.MeContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.MeService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.PrivateVideosService;
import com.zenbelia.android.sara.pro.mvp.model.entity.AffRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.MeEntity;
import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.FragmentScope;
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

/**
 * Fragment-scoped model of the Me tab: the signed-in user's profile, the invite code to share,
 * the host's accept-call setting and file uploads.
 */
@FragmentScope
public class MeModel extends BaseModel implements MeContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public MeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<MeEntity>> getMeInfo() {
        return mRepositoryManager.obtainRetrofitService(MeService.class).getMeInfo();
    }

    @Override
    public Observable<BaseResponse<AffRes>> affSend() {
        return mRepositoryManager.obtainRetrofitService(MeService.class).affSend();
    }

    /**
     * Same form as PrivateModel's upload: "medias" with the file and "media_type" with type.
     */
    @Override
    public Observable<BaseResponse<String>> uploadPrivateFile(int type, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("medias", file.getName(), body);
        builder.addFormDataPart("media_type", String.valueOf(type));
        List<MultipartBody.Part> parts = builder.build().parts();
        Map<String, RequestBody> map = new HashMap<>();
        map.put("medias", parts.get(0).body());
        map.put("media_type", parts.get(1).body());
        return mRepositoryManager.obtainRetrofitService(PrivateVideosService.class).uploadPrivateFile(map, parts);
    }

    /**
     * Sends the file to the general upload endpoint; the data of the reply is its URL. type is
     * not part of that form.
     */
    @Override
    public Observable<BaseResponse<String>> uploadLogFile(int type, File file) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        return mRepositoryManager.obtainRetrofitService(MeService.class).uploadFile(part.body(), part);
    }

    /**
     * Sets the accept-call (online) setting. A host account (user_type 1) uses its own endpoint.
     */
    @Override
    public Observable<BaseResponse<String>> updateInfo(int onlineSetting) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("online_setting", onlineSetting);
        if (SPStaticUtils.getInt("user_type", 0) == 1)
            return mRepositoryManager.obtainRetrofitService(MeService.class).updateInfoHost(params);
        return mRepositoryManager.obtainRetrofitService(MeService.class).updateInfo(params);
    }
}
