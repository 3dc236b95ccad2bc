/*
 * Writes Gson and Application values straight into a MessageHistoryModel's fields. The factory
 * calls the two static setters, while injectMembers leaves the instance unchanged.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

public final class MessageHistoryModelMembersInjector implements MembersInjector<MessageHistoryModel> {
  @Override
  public void injectMembers(MessageHistoryModel instance) {
  }

  public static void injectGson(MessageHistoryModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MessageHistoryModel instance, Application application) {
    instance.application = application;
  }
}
