/*
 * Declares an empty Dagger module object that contributes no bindings.
 */
package com.mibetia.gameswrapper.domain.di

import dagger.Module

@Module
object ApplicationModule
