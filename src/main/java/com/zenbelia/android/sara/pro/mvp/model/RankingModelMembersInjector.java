/*
 * Static setters that write Gson and Application straight into a RankingModel's fields, used by
 * RankingModelFactory once the constructor has run.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class RankingModelMembersInjector implements MembersInjector<RankingModel> {
  @Override
  public void injectMembers(RankingModel instance) {
  }

  public static void injectGson(RankingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RankingModel instance, Application application) {
    instance.application = application;
  }
}
