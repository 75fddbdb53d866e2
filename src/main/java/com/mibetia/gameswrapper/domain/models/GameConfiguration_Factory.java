/*
 * Dagger factory for GameConfiguration with no dependencies; create() hands back one shared
 * factory, and each get() returns a new GameConfiguration.
 */
package com.mibetia.gameswrapper.domain.models;

import dagger.internal.Factory;

public final class GameConfiguration_Factory implements Factory<GameConfiguration> {
  @Override
  public GameConfiguration get() {
    return newInstance();
  }

  public static GameConfiguration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameConfiguration newInstance() {
    return new GameConfiguration();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first access to the holder class.
     */
    private static final GameConfiguration_Factory INSTANCE = new GameConfiguration_Factory();
  }
}
