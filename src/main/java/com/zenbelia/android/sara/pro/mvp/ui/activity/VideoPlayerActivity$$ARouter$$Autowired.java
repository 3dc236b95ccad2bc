/*
 * Copies intent extras into the routed fields of a VideoPlayerActivity when ARouter injects it.
 * Each int or String field keeps its current value whenever its extra is absent.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPlayerActivity substitute = (VideoPlayerActivity)target;
    // getIntExtra takes the field's present value as the fallback, so a missing key leaves the
    // field as it was. For example, with no "video_id" extra, videoId stays at its default of 0.
    substitute.targetId = substitute.getIntent().getIntExtra("id", substitute.targetId);

    substitute.anchorType = substitute.getIntent().getIntExtra("anchor_type", substitute.anchorType);

    substitute.videoId = substitute.getIntent().getIntExtra("video_id", substitute.videoId);

    substitute.isFreshFree = substitute.getIntent().getIntExtra("is_fresh_free", substitute.isFreshFree);

    // String extras are read through getExtras(), which is null when the intent carries no extras
    // bundle. In that case the field is left unchanged instead of being read from the bundle.
    substitute.nickName = substitute.getIntent().getExtras() == null ? substitute.nickName : substitute.getIntent().getExtras().getString("nick_name", substitute.nickName);

    substitute.portrait = substitute.getIntent().getExtras() == null ? substitute.portrait : substitute.getIntent().getExtras().getString("portrait", substitute.portrait);

    substitute.videoSrc = substitute.getIntent().getExtras() == null ? substitute.videoSrc : substitute.getIntent().getExtras().getString("video_src", substitute.videoSrc);
  }
}
