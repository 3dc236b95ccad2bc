/*
 * Logs each file-upload response under LanguagePresenter's TAG using the response's toString;
 * errors go to the RxErrorHandler given to the base ErrorHandleSubscriber.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 上传文件的结果只记录到日志
 */
class UploadFileSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
	final LanguagePresenter presenter;

	UploadFileSubscriber(LanguagePresenter presenter, RxErrorHandler epsilon) {
		super(epsilon);
		this.presenter = presenter;
	}

	@Override
	public void onNext(BaseResponse<String> baseResponse) {
		Log.i(presenter.TAG, "UploadFile: res:" +
			baseResponse.toString()
		);
		if ("0".equals(baseResponse.getCode())) {

		}
	}
}
