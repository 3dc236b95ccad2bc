/*
 * Declares an empty model and a view that exposes its Activity, current RecyclerView adapter and
 * Country list, so other code can work on the shown list directly.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.blongho.country_data.Country;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface SelectCountryContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        RecyclerView.Adapter getCurAdapter();

        List<Country> getCurList();
    }

    //定义Model层接口
    interface Model extends IModel {
    }
}
