/*
 * Gson TypeToken that captures the generic type BaseResponse<Object> for parsing a response body,
 * and keeps the AppHttpHandler passed in.
 */
package com.zenbelia.android.sara.pro.app;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.google.gson.reflect.TypeToken;

class BaseResponseType
        extends TypeToken<BaseResponse<Object>>{ final AppHttpHandler httpHandler;

    BaseResponseType(AppHttpHandler httpHandler) { this.httpHandler = httpHandler; }
}
