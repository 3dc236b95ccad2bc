/*
 * Receives the gift list response for HomePresenter. On code "0" it stores the list in GiftCache,
 * reads the list back from the cache and starts one Glide file download for each gift's raw
 * source, each delivered to a new CachedFileTarget. Other codes leave the cache unchanged, and
 * errors go to the RxErrorHandler through the base class.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.cache.GiftCache;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.util.Iterator;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FileCachePresenter extends ErrorHandleSubscriber<BaseResponse<List<GiftResponse>>> {

   final HomePresenter presenter;

   FileCachePresenter(HomePresenter presenter, RxErrorHandler handler) {
      super(handler);
      this.presenter = presenter;
   }

   @Override
   public void onNext(BaseResponse<List<GiftResponse>> baseResponse) {
      if("0".equals(baseResponse.getCode())) {
         GiftCache.getInstance().setGifts(baseResponse.getData());
         Iterator iterator = GiftCache.getInstance().getGifts().iterator();

         // Pre-download every gift's raw file into Glide's cache.
         while(iterator.hasNext()) {
            GiftResponse ent = (GiftResponse)iterator.next();
            // Utils.getApp() supplies the application context, so Glide ties these loads to the
            // application lifecycle rather than to an activity.
            Glide.with(Utils.getApp()).asFile().load(ent.getRaw_src()).into(new CachedFileTarget(this));
         }

      }
   }
}
