package com.zenbelia.android.sara.pro.app;

import android.content.Context;
import android.net.ParseException;

import com.zenbelia.android.sara.pro.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import timber.log.Timber;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Turns any request error into a bottom toast on the top activity.
 */
public class ErrorResponseHandler implements ResponseErrorListener {




    /**
     * 根据 HTTP 状态码返回错误提示
     * @param httpException
     * @return
     */
    private String getHttpErrorMessage(HttpException httpException){
        //获取错误具体提示
        String errorMessage;
        // Example: 404 gives the not-found text. Codes other than 500, 404, 403 and 307 fall back
        // to the exception's own message.
        if (httpException.code() == 500){
            errorMessage = "服务器发生错误";
        }else if (httpException.code() == 404){
            errorMessage = "请求地址不存在";
        }else if (httpException.code() == 403){
            errorMessage = "请求被服务器拒绝";
        }else if (httpException.code() == 307){
            errorMessage = "请求被重定向到其他页面";
        }else {

            //上面都不是就直接返回这个异常信息, 以便分析
            errorMessage = httpException.message();
        }

        return errorMessage;
    }


    /**
     * 统一处理网络请求错误, 并以 Toast 提示
     *
     * @param context {@link Context}
     * @param t       {@link Exception}
     */
    @Override public void handleResponseError(Context context, Throwable t) {

        Timber.tag("Catch-Error").d(t.getMessage());
        // Network error is the default, also for any throwable not matched below. All text and the
        // toast come from ActivityUtils.getTopActivity(), or from the context argument when there is none.
        Context ctx = ActivityUtils.getTopActivity();
        if (ctx == null) ctx = context;
        String errMsg = ctx.getString(R.string.network_error);

        //判断常见错误
        if (t instanceof UnknownHostException) {
            errMsg = ctx.getString(R.string.network_error);
        } else if (t instanceof SSLHandshakeException) {
            errMsg = ctx.getString(R.string.network_error);

        } else if (t instanceof SocketTimeoutException) {
            errMsg = ctx.getString(R.string.network_error);

            //Http错误
        } else if(t instanceof HttpException){
            errMsg = getHttpErrorMessage((HttpException) t);

        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            // Every kind of parse failure shows the fixed text "error".
            errMsg = "error";
        }

        ToastUtils2.showBottomToast(ctx,errMsg);
    }





}
