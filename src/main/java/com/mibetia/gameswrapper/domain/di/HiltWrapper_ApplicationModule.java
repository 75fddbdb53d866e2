/*
 * Dagger module with no bindings of its own; it only includes ApplicationModule.
 */
package com.mibetia.gameswrapper.domain.di;

import dagger.Module;

@Module(
    includes = {
      ApplicationModule.class
    }
)
public final class HiltWrapper_ApplicationModule {
}
