/*
 * Static setters that assign Gson and Application directly to a GetCoinsModel's fields;
 * GetCoinsModelFactory calls them right after construction.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class GetCoinsModelMembersInjector implements MembersInjector<GetCoinsModel> {
  @Override
  public void injectMembers(GetCoinsModel instance) {
  }

  public static void injectGson(GetCoinsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GetCoinsModel instance, Application application) {
    instance.application = application;
  }
}
