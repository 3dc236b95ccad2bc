/*
 * Declares the view and model for the phone-entry step: the model sends a phone string and returns
 * a BaseResponse of String, and the view can move on to the next step.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PhoneBindingInputPhoneContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void goToNext();
    }

    //定义Model层接口
    interface Model extends IModel {
        Observable<BaseResponse<String>> sendCode(String phone);
    }
}
