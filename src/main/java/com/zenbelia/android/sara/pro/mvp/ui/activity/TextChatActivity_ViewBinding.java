/*
 * Binds the text chat screen's views to the activity's fields and wires eight clickable views to
 * their own listener objects; unbind undoes all of it. The constructor looks up each view in the
 * source view by resource id and casts it to the field's type. The binding keeps its own reference
 * to every clickable view, so unbind can still detach their listeners after the activity's fields
 * are cleared. The constructor runs on the UI thread, and unbind may be called once: a second call
 * throws.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;
import com.opensource.svgaplayer.SVGAImageView;

public class TextChatActivity_ViewBinding implements Unbinder {
  /**
   * The activity being populated. It is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private TextChatActivity target;

  private View giftClickView;

  private View textSendClickView;

  /**
   * clickViewOne to clickViewSix hold views that have no activity field, so this binding is the
   * only holder that can detach their listeners.
   */
  private View clickViewOne;

  private View clickViewTwo;

  private View clickViewThree;

  private View clickViewFour;

  private View clickViewFive;

  private View clickViewSix;

  @UiThread
  public TextChatActivity_ViewBinding(final TextChatActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is stored in the activity field where one exists,
    // cached here, and given a listener that holds both this binding and the target.
    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field when the id is
    // missing from the layout. A layout that drops an id therefore fails at bind time instead of
    // leaving a null field.
    target.llGift = Utils.findRequiredViewAsType(source, R.id.llGift, "field 'llGift'", Group.class);
    target.voiceTipsBgView = Utils.findRequiredView(source, R.id.voiceTipsBgView, "field 'voiceTipsBgView'");
    target.voiceAnimImg = Utils.findRequiredViewAsType(source, R.id.voiceAnimImg, "field 'voiceAnimImg'", ImageView.class);
    target.voiceTipsTxt = Utils.findRequiredViewAsType(source, R.id.voiceTipsTxt, "field 'voiceTipsTxt'", TextView.class);
    target.svgGift = Utils.findRequiredViewAsType(source, R.id.gift_icon, "field 'svgGift'", SVGAImageView.class);
    // GiftView is both a field and a click target, so the same view goes to target.GiftView and to
    // giftClickView.
    view = Utils.findRequiredView(source, R.id.GiftView, "field 'GiftView' and method 'onViewClicked'");
    target.GiftView = view;
    giftClickView = view;
    view.setOnClickListener(new TextChatClickListener(this, target));
    target.giftIconImg = Utils.findRequiredViewAsType(source, R.id.giftIconImg, "field 'giftIconImg'", ImageView.class);
    target.ivChatHeader = Utils.findRequiredViewAsType(source, R.id.ivChatHeader, "field 'ivChatHeader'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.ivVip, "field 'ivVip'", ImageView.class);
    target.tvChatName = Utils.findRequiredViewAsType(source, R.id.tvChatName, "field 'tvChatName'", TextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", TextView.class);
    target.etTextChat = Utils.findRequiredViewAsType(source, R.id.etTextChat, "field 'etTextChat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textSendView, "field 'textSendView' and method 'onViewClicked'");
    target.textSendView = view;
    textSendClickView = view;
    view.setOnClickListener(new TextChatViewClickListener(this, target));
    target.textSendIconImg = Utils.findRequiredViewAsType(source, R.id.textSendIconImg, "field 'textSendIconImg'", ImageView.class);
    target.tvHoldTalk = Utils.findRequiredViewAsType(source, R.id.tvHoldTalk, "field 'tvHoldTalk'", TextView.class);
    target.giftViewPager = Utils.findRequiredViewAsType(source, R.id.giftViewPager, "field 'giftViewPager'", ViewPager.class);
    target.giftPanelPgb = Utils.findRequiredViewAsType(source, R.id.giftPanelPgb, "field 'giftPanelPgb'", ProgressBar.class);
    target.recListTextChat = Utils.findRequiredViewAsType(source, R.id.recListTextChat, "field 'recListTextChat'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.dotHorizontal = Utils.findRequiredViewAsType(source, R.id.dotHorizontal, "field 'dotHorizontal'", LinearLayout.class);
    target.tvCoinValue = Utils.findRequiredViewAsType(source, R.id.tvCoinValue, "field 'tvCoinValue'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.ivVoice, "field 'ivVoice'", ImageView.class);
    target.become_vip_root_view = Utils.findRequiredView(source, R.id.become_vip_root_view, "field 'become_vip_root_view'");
    // From here on the views are click targets only, and nothing on the activity keeps them.
    view = Utils.findRequiredView(source, R.id.freeGift, "method 'onViewClicked'");
    clickViewOne = view;
    view.setOnClickListener(new TextChatClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.rlGiftPanelMuffins, "method 'onViewClicked'");
    clickViewTwo = view;
    view.setOnClickListener(new TextChatClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.giftComp3, "method 'onViewClicked'");
    clickViewThree = view;
    view.setOnClickListener(new TextChatClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.chat_coin_recharge, "method 'onViewClicked'");
    clickViewFour = view;
    // Listener class names do not follow the order of the views: chat_coin_recharge gets
    // TextChatClickListener22 and imgGift gets TextChatClickListener32.
    view.setOnClickListener(new TextChatClickListener22(this, target));
    view = Utils.findRequiredView(source, R.id.imgGift, "method 'onViewClicked'");
    clickViewFive = view;
    view.setOnClickListener(new TextChatClickListener32(this, target));
    view = Utils.findRequiredView(source, R.id.become_vip, "method 'onViewClicked'");
    clickViewSix = view;
    view.setOnClickListener(new TextChatClickListener5(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies and clears target first, so a second unbind finds null and throws before touching
    // anything.
    TextChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to the bound views.
    target.llGift = null;
    target.voiceTipsBgView = null;
    target.voiceAnimImg = null;
    target.voiceTipsTxt = null;
    target.svgGift = null;
    target.GiftView = null;
    target.giftIconImg = null;
    target.ivChatHeader = null;
    target.ivVip = null;
    target.tvChatName = null;
    target.tvID = null;
    target.etTextChat = null;
    target.textSendView = null;
    target.textSendIconImg = null;
    target.tvHoldTalk = null;
    target.giftViewPager = null;
    target.giftPanelPgb = null;
    target.recListTextChat = null;
    target.swipeRefreshLayout = null;
    target.dotHorizontal = null;
    target.tvCoinValue = null;
    target.ivVoice = null;
    target.become_vip_root_view = null;

    // Listeners are detached before the cached references are dropped. Each listener holds the
    // activity, so a view left attached would keep the activity reachable.
    giftClickView.setOnClickListener(null);
    giftClickView = null;
    textSendClickView.setOnClickListener(null);
    textSendClickView = null;
    clickViewOne.setOnClickListener(null);
    clickViewOne = null;
    clickViewTwo.setOnClickListener(null);
    clickViewTwo = null;
    clickViewThree.setOnClickListener(null);
    clickViewThree = null;
    clickViewFour.setOnClickListener(null);
    clickViewFour = null;
    clickViewFive.setOnClickListener(null);
    clickViewFive = null;
    clickViewSix.setOnClickListener(null);
    clickViewSix = null;
  }
}
