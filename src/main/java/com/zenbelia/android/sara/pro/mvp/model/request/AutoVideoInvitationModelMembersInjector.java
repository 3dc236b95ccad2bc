/*
 * Field setters for AutoVideoInvitationModel. They can write gson and application directly because
 * those fields have no access modifier and this class is in the same package.
 */
package com.zenbelia.android.sara.pro.mvp.model.request;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AutoVideoInvitationModelMembersInjector implements MembersInjector<AutoVideoInvitationModel> {
  @Override
  public void injectMembers(AutoVideoInvitationModel instance) {
  }

  public static void injectGson(AutoVideoInvitationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AutoVideoInvitationModel instance, Application application) {
    instance.application = application;
  }
}
