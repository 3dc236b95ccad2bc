/*
 * Static setters that write Gson and Application straight into a FollowModel's fields, called by
 * FollowModelFactory right after the constructor runs.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class FollowModelMembersInjector implements MembersInjector<FollowModel> {
  @Override
  public void injectMembers(FollowModel instance) {
  }

  public static void injectGson(FollowModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FollowModel instance, Application application) {
    instance.application = application;
  }
}
