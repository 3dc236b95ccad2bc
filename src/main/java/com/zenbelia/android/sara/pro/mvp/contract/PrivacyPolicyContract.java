/*
 * Declares view and model interfaces that inherit everything from IView and IModel and add no
 * methods.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PrivacyPolicyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //定义Model层接口
    interface Model extends IModel {
    }
}
