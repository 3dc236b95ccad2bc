/*
 * Fills ScoringActivity's Autowired fields from the intent that started it, using the names given
 * in the annotations as extra keys. Each read passes the field's current value as the default, so
 * a missing extra leaves that field unchanged.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScoringActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScoringActivity substitute = (ScoringActivity)target;
    substitute.anchorId = substitute.getIntent().getIntExtra("anchor_id", substitute.anchorId);
    substitute.follow = substitute.getIntent().getBooleanExtra("isFollow", substitute.follow);
    // String extras are read through getExtras(), which is null when the intent carries no extras;
    // the check then keeps the current value.
    substitute.anchorHead = substitute.getIntent().getExtras() == null ? substitute.anchorHead : substitute.getIntent().getExtras().getString("anchor_head", substitute.anchorHead);
    substitute.nickName = substitute.getIntent().getExtras() == null ? substitute.nickName : substitute.getIntent().getExtras().getString("nickName", substitute.nickName);
    substitute.isAnchor = substitute.getIntent().getIntExtra("isAnchor", substitute.isAnchor);
    substitute.videoId = substitute.getIntent().getIntExtra("video_id", substitute.videoId);
  }
}
