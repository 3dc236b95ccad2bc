/*
 * Supplies the user list, a new empty ArrayList from UserModule.provideUserList on every get().
 * The stateless factory is shared through the single INSTANCE that create() returns, and a null
 * list would throw NullPointerException.
 */
package com.zenbelia.android.sara.pro.di.module;

import com.zenbelia.android.sara.pro.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class UserListFactory implements Factory<List<User>> {
  private static final UserListFactory INSTANCE = new UserListFactory();

  public static UserListFactory create() {
    return INSTANCE;
  }

  public static List<User> provideUserList() {
    return Preconditions.checkNotNull(UserModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<User> get() {
    return provideUserList();
  }
}
