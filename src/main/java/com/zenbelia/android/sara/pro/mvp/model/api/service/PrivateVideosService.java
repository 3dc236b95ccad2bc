package com.zenbelia.android.sara.pro.mvp.model.api.service;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.DeleteMediaReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.MediaEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.zenbelia.android.sara.pro.mvp.model.entity.UnlockMediaReq;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface PrivateVideosService {

    /**
     * An anchor's private media as another user sees them. PrivateVideo is itself the
     * BaseResponse, as PrivateVideoCache expects.
     */
    @GET("private/list")
    Observable<PrivateVideo> getPrivateList(@Query("uid") int uid);

    /**
     * The signed-in host's own media with the given review status.
     */
    @GET("private/my")
    Observable<BaseResponse<List<PrivateVideo>>> getPrivateMyList(@Query("status") int status);

    @POST("private/delete")
    Observable<BaseResponse<String>> deleteMyPrivate(@Body DeleteMediaReq body);

    @POST("unLockPrivateVideos")
    Observable<BaseResponse<MediaEntity>> unLockPrivateVideos(@Body UnlockMediaReq body);

    /**
     * The map holds medias and media_type, and the list holds the same two parts again, the medias
     * one with its file name.
     */
    @Multipart
    @POST("private/upload")
    Observable<BaseResponse<String>> uploadPrivateFile(@PartMap Map<String, RequestBody> map,
                                                       @Part List<MultipartBody.Part> parts);
}
