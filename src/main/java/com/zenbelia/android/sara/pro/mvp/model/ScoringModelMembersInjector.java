/*
 * Static setters that assign Gson and Application directly to a ScoringModel's fields, called by
 * ScoringModelFactory immediately after construction.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ScoringModelMembersInjector implements MembersInjector<ScoringModel> {
  @Override
  public void injectMembers(ScoringModel instance) {
  }

  public static void injectGson(ScoringModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ScoringModel instance, Application application) {
    instance.application = application;
  }
}
