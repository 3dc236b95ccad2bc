package com.zenbelia.android.sara.pro.app;

import android.content.Context;
import android.text.TextUtils;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.simple.eventbus.EventBus;

/**
 * The framework's global HTTP hook. Every request carries the signed-in user's token; a response
 * whose code says the token is no longer valid posts the "token_Expired" tag, on which
 * HomeActivity logs out.
 */
public class AppHttpHandler implements GlobalHttpHandler {

    /** Header the back end reads the token from. */
    static final String TOKEN_HEADER = "token";
    /** Code the back end answers with for a missing, unknown or expired token. */
    static final String TOKEN_EXPIRED = "100201";

    private final Gson gson = new Gson();

    /**
     * The context of the configuration is not needed: the token is read through SPStaticUtils.
     */
    public AppHttpHandler(Context context) {
    }

    /**
     * Posts only while a token is stored: logout removes it, so one expiry signs out once, and a
     * signed-out user is not sent back to the login screen again.
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        if (TextUtils.isEmpty(httpResult) || TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return response;
        }
        BaseResponse<Object> result;
        try {
            result = gson.fromJson(httpResult, new BaseResponseType(this).getType());
        } catch (JsonParseException notBaseResponse) {
            return response;
        }
        if (result != null && TOKEN_EXPIRED.equals(result.getCode())) {
            EventBus.getDefault().post(result.getCode(), "token_Expired");
        }
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        String token = SPStaticUtils.getString("user_token");
        if (TextUtils.isEmpty(token)) {
            return request;
        }
        return request.newBuilder().header(TOKEN_HEADER, token).build();
    }
}
