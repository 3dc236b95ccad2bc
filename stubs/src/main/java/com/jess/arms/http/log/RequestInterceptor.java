// Stand-in for MVPArms (me.jessyan:arms, not served): the OkHttp interceptor that hands each request
// and response to the GlobalHttpHandler and logs them at the configured level.
package com.jess.arms.http.log;

import android.util.Log;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public enum Level {
        /** Prints nothing. */
        NONE,
        /** Prints requests only. */
        REQUEST,
        /** Prints responses only. */
        RESPONSE,
        /** Prints both. */
        ALL
    }

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, Level printLevel) {
        this.mHandler = handler;
        this.printLevel = printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            // Only the method and URL are logged through Log.d here, and the response line adds
            // just the text body, whereas MVPArms also prints headers and bodies through its
            // formatting printer.
            Log.d(TAG, "--> " + request.method() + " " + request.url());
        }
        Response response = chain.proceed(request);
        String bodyText = isText(response.body()) ? response.peekBody(Long.MAX_VALUE).string() : null;
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Log.d(TAG, "<-- " + response.code() + " " + request.url() + (bodyText == null ? "" : " " + bodyText));
        }
        if (mHandler != null) {
            response = mHandler.onHttpResultResponse(bodyText, chain, response);
        }
        return response;
    }

    private static boolean isText(@Nullable ResponseBody body) {
        MediaType type = body == null ? null : body.contentType();
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml") || subtype.contains("plain");
    }
}
