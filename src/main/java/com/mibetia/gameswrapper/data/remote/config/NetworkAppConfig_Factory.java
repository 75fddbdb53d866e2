/*
 * Dagger factory for NetworkAppConfig, which receives an application Context, an
 * AuthenticationManager and a GameConfiguration through its constructor. get() reads the three
 * providers in that order and passes their results to newInstance(), which does nothing but call
 * the constructor. create() only stores the providers for later use.
 */
package com.mibetia.gameswrapper.data.remote.config;

import android.content.Context;

import com.mibetia.gameswrapper.domain.models.AuthenticationManager;
import com.mibetia.gameswrapper.domain.models.GameConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkAppConfig_Factory implements Factory<NetworkAppConfig> {
  private final Provider<Context> appContextProvider;

  private final Provider<AuthenticationManager> authenticatorManagerProvider;

  private final Provider<GameConfiguration> gameConfigProvider;

  public NetworkAppConfig_Factory(Provider<Context> appContextProvider,
      Provider<AuthenticationManager> authenticatorManagerProvider,
      Provider<GameConfiguration> gameConfigProvider) {
    this.appContextProvider = appContextProvider;
    this.authenticatorManagerProvider = authenticatorManagerProvider;
    this.gameConfigProvider = gameConfigProvider;
  }

  @Override
  public NetworkAppConfig get() {
    // Each call reads every provider once and constructs a new NetworkAppConfig. Nothing is cached
    // between calls, so any sharing of instances can only come from what the providers return.
    return newInstance(appContextProvider.get(), authenticatorManagerProvider.get(), gameConfigProvider.get());
  }

  public static NetworkAppConfig_Factory create(Provider<Context> appContextProvider,
      Provider<AuthenticationManager> authenticatorManagerProvider,
      Provider<GameConfiguration> gameConfigProvider) {
    return new NetworkAppConfig_Factory(appContextProvider, authenticatorManagerProvider, gameConfigProvider);
  }

  public static NetworkAppConfig newInstance(Context appContext,
      AuthenticationManager authenticatorManager, GameConfiguration gameConfig) {
    return new NetworkAppConfig(appContext, authenticatorManager, gameConfig);
  }
}
