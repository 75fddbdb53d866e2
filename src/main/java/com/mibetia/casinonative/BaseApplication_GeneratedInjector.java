/*
 * Declares one method, implemented by SingletonC, that takes a BaseApplication.
 */
package com.mibetia.casinonative;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
