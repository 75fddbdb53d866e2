/*
 * A producer that returns the fragment it was built with on every call.
 */
package com.mibetia.gameswrapper.presentation.ui.home

import androidx.fragment.app.Fragment

class HomeFragmentSelfProducer(val thisViewModels: Fragment ) : Function0<Fragment> {


    override fun invoke(): Fragment {
        return thisViewModels
    }



}
