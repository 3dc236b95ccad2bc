/*
 * Supplies the user-list RecyclerView adapter. get() obtains a User list from the held provider
 * and passes it to UserModule.provideUserAdapter, which constructs a UserAdapter with it.
 */
package com.zenbelia.android.sara.pro.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.android.sara.pro.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class UserAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<User>> listProvider;

  public UserAdapterFactory(Provider<List<User>> listProvider) {
    this.listProvider = listProvider;
  }

  public static UserAdapterFactory create(Provider<List<User>> listProvider) {
    return new UserAdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter provideUserAdapter(List<User> list) {
    // A null adapter from the module is turned into a NullPointerException rather than injected.
    return Preconditions.checkNotNull(UserModule.provideUserAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideUserAdapter(listProvider.get());
  }
}
