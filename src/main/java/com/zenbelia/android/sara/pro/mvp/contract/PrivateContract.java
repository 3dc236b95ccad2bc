/*
 * Declares a view and model for a paged list of PrivateVideo items that can be uploaded and
 * deleted. The model returns an Observable of BaseResponse for listing by page number, for
 * uploading a File tagged with an int type, and for deleting by int id. The view gets each outcome
 * through its own callback and exposes its Activity.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import android.app.Activity;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface PrivateContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void showLoading(int page);

        void onFailUpload(String msg);

        void onSuccessUpload();

        void onCheckSuccess(int pos);

        void onGetPrivateListSuccess(List<PrivateVideo> list);

        void onDeleteSuccess(int pos);
    }

    //定义Model层接口
    interface Model extends IModel {
        Observable<BaseResponse<List<PrivateVideo>>> getPrivateMyList(int page);

        Observable<BaseResponse<String>> uploadPrivateFile(int type, File file);

        Observable<BaseResponse<String>> deletePrivate(int id);
    }
}
