/*
 * Supplies CasinoGameProvider objects, which need no dependencies, through one shared factory
 * instance, while get() still builds a new object each call.
 */
package com.mibetia.casinonative.data.util;

import dagger.internal.Factory;

public final class CasinoGameProvider_Factory implements Factory<CasinoGameProvider> {
  @Override
  public CasinoGameProvider get() {
    return newInstance();
  }

  public static CasinoGameProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CasinoGameProvider newInstance() {
    return new CasinoGameProvider();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final CasinoGameProvider_Factory INSTANCE = new CasinoGameProvider_Factory();
  }
}
