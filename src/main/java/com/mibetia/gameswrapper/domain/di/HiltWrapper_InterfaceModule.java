/*
 * Dagger module with no bindings of its own; it only includes InterfaceModule.
 */
package com.mibetia.gameswrapper.domain.di;

import dagger.Module;

@Module(
    includes = {
      InterfaceModule.class
    }
)
public final class HiltWrapper_InterfaceModule {
}
