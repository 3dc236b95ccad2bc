/*
 * Supplies a text chat screen with its network calls: message checking and sending, user info,
 * gifts, coin balance, file uploads and the coin recharge order flow. Each method gets a Retrofit
 * service from the repository manager inherited from BaseModel and builds a request object where
 * the endpoint needs one. It returns the service's Observable without subscribing, so nothing is
 * sent until the caller subscribes. The gson and application fields are set after construction by
 * injection and cleared in onDestroy.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.TextChatContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.GiftService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.MeService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.RechargeService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.TextChatService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.UserService;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.CheckMessageRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftGiveReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageCheckReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.MyCoinEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.QueryOrderReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.QuickChargeCreateReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.UserInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class TextChatModel extends BaseModel implements TextChatContract.Model {
  com.google.gson.Gson gson;
  Application application;

  public TextChatModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }


  /**
   * 文字聊天发送消息
   * @param receiverId
   * @return
   */
  @Override
  public Observable<BaseResponse<MyCoinEntity>> messageSend(int receiverId) {
    // messageSend and messageCheck wrap the receiver id in the same MessageCheckReq type, so both
    // endpoints receive identical request bodies.
    MessageCheckReq messageCheckReq = new MessageCheckReq(receiverId);
    return mRepositoryManager.obtainRetrofitService(TextChatService.class).messageSend(messageCheckReq);
  }

  /**
   * 检查是否能发送消息
   * @param receiverId
   * @return
   */
  @Override
  public Observable<BaseResponse<CheckMessageRes>> messageCheck(int receiverId) {
    MessageCheckReq messageCheckReq = new MessageCheckReq(receiverId);
    return mRepositoryManager.obtainRetrofitService(TextChatService.class).messageCheck(messageCheckReq);
  }

  @Override
  public Observable<BaseResponse<UserInfo>> getUserInfo(int user_id) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(user_id);
  }

  @Override
  public Observable<BaseResponse<List<GiftResponse>>> giftAll() {
    return mRepositoryManager.obtainRetrofitService(GiftService.class).giftAll();
  }

  @Override
  public Observable<BaseResponse<GiftRes>> giftGive(int targetUserID, int giftID) {
    // The gift request is filled through setters on an empty object: first the recipient's user
    // id, then the gift id.
    GiftGiveReq giftGiveReq = new GiftGiveReq();
    /**收礼人*/
    giftGiveReq.setTo_uid(targetUserID);
    /**礼物ID*/
    giftGiveReq.setGift_id(giftID);
    return mRepositoryManager.obtainRetrofitService(GiftService.class).giftGive(giftGiveReq);
  }

  @Override
  public Observable<BaseResponse<String>> uploadFile(File file) {
    // FORM type makes the body multipart/form-data. The single part is named "file" and carries
    // the local file's name as its filename.
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

    //这里添加文件参数
    RequestBody requestBodyFile = RequestBody.create(MediaType.parse("multipart/form-data"), file); //创建RequestBody
    builder.addFormDataPart("file", file.getName(), requestBodyFile);

    //取出builder的所有参数
    List<MultipartBody.Part> parts = builder.build().parts();
    return mRepositoryManager.obtainRetrofitService(MeService.class).uploadFile(parts.get(0).body(), parts.get(0));
  }

  @Override
  public Observable<BaseResponse<QuickChargeCreateEntity>> QuickChargeCreate(String productID, String amount, String currency) {
    // The product id, amount and currency are copied into the request as the caller passed them.
    // No format or range check is made here.
    QuickChargeCreateReq quickChargeCreateReq = new QuickChargeCreateReq();
    quickChargeCreateReq.setProduct_id(productID);
    quickChargeCreateReq.setAmount(amount);
    quickChargeCreateReq.setCurrency(currency);
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).getQuickChargeCreate(quickChargeCreateReq);
  }

  @Override
  public Observable<BaseResponse<QueryOrderEntity>> QueryOrder(String orderId) {
    QueryOrderReq queryOrderReq = new QueryOrderReq();
    // The order lookup request carries only the order id.
    queryOrderReq.setOrder_id(orderId);
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).getQueryOrder(queryOrderReq);
  }

  @Override
  public Observable<BaseResponse<List<Product>>> getProducts(boolean isRetry, int code) {
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).getProducts(code);
  }

  @Override
  public Observable<BaseResponse<GetCoinsNewProductsEntity>> getNewProducts() {
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).getNewProducts();
  }

  @Override
  public Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity product) {
    // The caller builds the AcknowledgePurchaseEntity; it is passed to the service unchanged.
    return mRepositoryManager.obtainRetrofitService(RechargeService.class).acknowledgePurchase(product);
  }

  @Override
  public Observable<BaseResponse<TextChatEntity>> uploadFileChat(File file) {
    // Builds the same single-part "file" form as uploadFile but posts to a different MeService
    // endpoint and expects a TextChatEntity instead of a String.
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

    //这里添加文件参数
    RequestBody requestBodyFile = RequestBody.create(MediaType.parse("multipart/form-data"), file); //创建RequestBody
    builder.addFormDataPart("file", file.getName(), requestBodyFile);

    //取出builder的所有参数
    List<MultipartBody.Part> parts = builder.build().parts();
    return mRepositoryManager.obtainRetrofitService(MeService.class).uploadFileChat(parts.get(0).body(), parts.get(0));
  }

  @Override
  public Observable<BaseResponse<Integer>> getMyCoin() {
    return mRepositoryManager.obtainRetrofitService(MeService.class).getMyCoin();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }
}
