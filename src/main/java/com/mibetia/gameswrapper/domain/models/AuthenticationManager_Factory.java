/*
 * Dagger factory for AuthenticationManager, which takes no dependencies; one factory instance is
 * shared, yet each get() builds a new manager.
 */
package com.mibetia.gameswrapper.domain.models;

import dagger.internal.Factory;

public final class AuthenticationManager_Factory implements Factory<AuthenticationManager> {
  @Override
  public AuthenticationManager get() {
    return newInstance();
  }

  public static AuthenticationManager_Factory create() {
    // Class initialization of the holder creates INSTANCE once, lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationManager newInstance() {
    return new AuthenticationManager();
  }

  private static final class InstanceHolder {
    private static final AuthenticationManager_Factory INSTANCE = new AuthenticationManager_Factory();
  }
}
