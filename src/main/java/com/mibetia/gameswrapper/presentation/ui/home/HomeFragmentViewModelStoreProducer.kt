/*
 * Returns the ViewModelStore of the owner that ownerProducer yields, calling ownerProducer anew on
 * each invoke instead of caching the owner.
 */
package com.mibetia.gameswrapper.presentation.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentViewModelStoreProducer(val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {


    override fun invoke(): ViewModelStore {
      val viewModelStore=  ownerProducer().getViewModelStore()
        return viewModelStore
    }
}
