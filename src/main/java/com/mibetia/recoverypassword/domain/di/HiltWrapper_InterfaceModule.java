/*
 * Wraps InterfaceModule in a Dagger module that adds no bindings of its own.
 */
package com.mibetia.recoverypassword.domain.di;

import dagger.Module;

@Module(
    includes = {
      InterfaceModule.class
    }
)
public final class HiltWrapper_InterfaceModule {
}
