/*
 * Source for a Single that deletes from the local greenDAO store every text message between the
 * signed-in user and the given userId, then emits true. The signed-in user's id is read from the
 * user_id preference at subscribe time, not when this object is built.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.JoApplication;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntityDao;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

class MessagesDeleteSubscriber implements SingleOnSubscribe<Boolean> {
    final MessagesPresenter presenter;
    final int userId;

    MessagesDeleteSubscriber(MessagesPresenter presenter, int userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
        JoApplication mApplication = (JoApplication) Utils.getApp();
        AbstractDao userInfoDao = JoApplication.getDaoSession().getTextMessageEntityDao();
        QueryBuilder qb = userInfoDao.queryBuilder();
        // Both conditions must match. MeID must equal the stored user_id and UserID the given
        // partner, so conversations with other users stay intact.
        qb.where(TextMessageEntityDao.Properties.MeID.eq(SPStaticUtils.getInt("user_id")),
                TextMessageEntityDao.Properties.UserID.eq(userId));
        List data = qb.list();
        LogUtils.eTag(presenter.TAG, "del size:" + data.size());
        // Rows are loaded first and then removed in one transaction. An exception from the query
        // or the delete leaves subscribe and reaches the Single as an error instead of true.
        userInfoDao.deleteInTx(data);
        emitter.onSuccess(true);
    }
}
