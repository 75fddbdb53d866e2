/*
 * Dagger factory that builds a new AccountProvider from an Android Context each time get() is
 * called.
 */
package com.mibetia.gameswrapper.domain.models;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountProvider_Factory implements Factory<AccountProvider> {
  private final Provider<Context> contextProvider;

  public AccountProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountProvider get() {
    // Asks the Context provider on every call, so nothing is cached in this factory and each
    // result is a separate AccountProvider.
    return newInstance(contextProvider.get());
  }

  public static AccountProvider_Factory create(Provider<Context> contextProvider) {
    return new AccountProvider_Factory(contextProvider);
  }

  public static AccountProvider newInstance(Context context) {
    return new AccountProvider(context);
  }
}
