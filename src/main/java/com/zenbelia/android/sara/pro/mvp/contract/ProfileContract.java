/*
 * Declares a view with an updateUI(isOK, msg) result callback and a model that sends info updates
 * or uploads a File, each answering with a BaseResponse of String.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;

public interface ProfileContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showYellowDialog();

        void updateUI(boolean isOK, String msg);
    }

    //定义Model层接口
    interface Model extends IModel {
        /**
         * The map's key names and Object values are not checked at compile time.
         */
        Observable<BaseResponse<String>> updateInfo(HashMap<String, Object> map);

        Observable<BaseResponse<String>> updateHostInfo(HashMap<String, Object> map);

        Observable<BaseResponse<String>> uploadFile(File file);
    }
}
