/*
 * A View and a Model interface with no members beyond IView and IModel.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MessageHistoryContract {
    interface View extends IView {
    }

    //Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
    }
}
