/*
 * Builds Adobe objects for Dagger from a Context and an AuthenticationManager held in two
 * providers. Each get() call reads both providers again and constructs a fresh object, so nothing
 * is cached here. create() wires the factory from providers, and newInstance() constructs directly
 * from given values.
 */
package com.mibetia.casinonative.data.util;

import android.content.Context;

import com.mibetia.gameswrapper.domain.models.AuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Adobe_Factory implements Factory<Adobe> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public Adobe_Factory(Provider<Context> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.contextProvider = contextProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public Adobe get() {
    // Every call yields a distinct instance; any reuse or scoping has to be arranged by whoever
    // holds this factory.
    return newInstance(contextProvider.get(), authenticationManagerProvider.get());
  }

  public static Adobe_Factory create(Provider<Context> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new Adobe_Factory(contextProvider, authenticationManagerProvider);
  }

  public static Adobe newInstance(Context context, AuthenticationManager authenticationManager) {
    return new Adobe(context, authenticationManager);
  }
}
