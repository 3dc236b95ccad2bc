/*
 * Declares an empty view and a model with two parameterless calls: agoraLogin, returning an
 * AgoraLoginRes, and getMeInfo, returning a MeEntity, each wrapped in BaseResponse.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.zenbelia.android.sara.pro.mvp.model.entity.AgoraLoginRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.MeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SplashContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //定义Model层接口
    interface Model extends IModel {
        Observable<BaseResponse<AgoraLoginRes>> agoraLogin();

        Observable<BaseResponse<MeEntity>> getMeInfo();
    }
}
