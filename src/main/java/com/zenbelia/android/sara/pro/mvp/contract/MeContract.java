/*
 * Serves the user's own profile. The model loads profile data, requests an affiliate code, uploads
 * files and updates a setting. The view shows the profile and the code and exposes its Activity.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import android.app.Activity;

import com.zenbelia.android.sara.pro.mvp.model.entity.AffRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.MeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;

public interface MeContract {
    interface View extends IView {
        void updateUI(MeEntity data);

        /**
         * Takes a bare String, so the code must be pulled out of the AffRes that affSend returns.
         */
        void updateAffCode(String code);


        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        Observable<BaseResponse<MeEntity>> getMeInfo();

        Observable<BaseResponse<AffRes>> affSend();

        /**
         * Both uploads share the (type, File) signature and return only a String payload.
         */
        Observable<BaseResponse<String>> uploadPrivateFile(int type, File file);

        Observable<BaseResponse<String>> uploadLogFile(int type, File file);

        /**
         * Updates only the accept-call (online) setting; LanguageContract uses a map for other fields.
         */
        Observable<BaseResponse<String>> updateInfo(int sex);
    }
}
