/*
 * Binds ProfileActivity's nine view fields, wires seven row clicks to it, and undoes both on
 * unbind. Each row listener is a ButterKnife DebouncingOnClickListener that holds this binding and
 * the activity. The avatar, nickname and gender listeners pass the clicked view to onViewClicked,
 * whose switch on the view id picks the action. The click views are kept in fields so unbind can
 * detach their listeners.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  /**
   * Kept so unbind can clear this view's listener; the six fields below serve the same purpose.
   */
  private View avatarView;

  private View nicknameView;

  private View genderView;

  private View birthdayView;

  private View aboutMeView;

  private View greetingView;

  private View locationView;

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    // A scratch holder reused for each click view before it is saved to its own field.
    View view;
    // Each lookup throws if a view is missing or has another type, so the bound layout must hold
    // every id.
    target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvAboutMe = Utils.findRequiredViewAsType(source, R.id.tv_about_me, "field 'tvAboutMe'", TextView.class);
    target.tvGreeting = Utils.findRequiredViewAsType(source, R.id.tv_greeting, "field 'tvGreeting'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.ivCountryIcon = Utils.findRequiredViewAsType(source, R.id.iv_country_icon, "field 'ivCountryIcon'", ImageView.class);
    // The quoted method name goes into the error thrown when this id is missing.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onViewClicked'");
    avatarView = view;
    // Debouncing drops a second tap that arrives before the listener re-enables, so a fast double
    // tap opens only one dialog or editor.
    view.setOnClickListener(new ProfileAvatarClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onViewClicked'");
    nicknameView = view;
    view.setOnClickListener(new ProfileNicknameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onViewClicked'");
    genderView = view;
    view.setOnClickListener(new ProfileGenderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onViewClicked'");
    birthdayView = view;
    view.setOnClickListener(new ProfileViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_about_me, "method 'onViewClicked'");
    aboutMeView = view;
    view.setOnClickListener(new ProfileClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_greeting, "method 'onViewClicked'");
    greetingView = view;
    view.setOnClickListener(new ProfileClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
    locationView = view;
    view.setOnClickListener(new ProfileClickListener3(this, target));
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // target is nulled first, so a repeated unbind throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTemplateOne = null;
    target.tvNickname = null;
    target.tvGender = null;
    target.tvAboutMe = null;
    target.tvGreeting = null;
    target.tvCountry = null;
    target.ivHeader = null;
    target.tvBirthday = null;
    target.ivCountryIcon = null;

    // The listeners are removed so these views stop referencing the binding and the activity.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    genderView.setOnClickListener(null);
    genderView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    aboutMeView.setOnClickListener(null);
    aboutMeView = null;
    greetingView.setOnClickListener(null);
    greetingView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
