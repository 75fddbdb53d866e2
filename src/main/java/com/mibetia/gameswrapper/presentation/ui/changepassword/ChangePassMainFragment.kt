/*
 * Runs the change-password flow in its own nested graph, hosted by the NavHostFragment with id
 * changePassNavFrag, and gives its child screens ways to move forward, leave the flow or log out.
 * It expects HomeFragment as its parent, since logout casts parentFragment to that type.
 */
package com.mibetia.gameswrapper.presentation.ui.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.presentation.ui.home.HomeFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePassMainFragment: Hilt_ChangePassMainFragment(){
    private lateinit var localController: NavController
    var rootView: View? = null

    companion object {
        fun newInstance(): Fragment {
            return ChangePassMainFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.changepass_main_frag, container, false)
        val localNavHost: NavHostFragment =
            childFragmentManager.findFragmentById(R.id.changePassNavFrag) as NavHostFragment
        localController = localNavHost.navController

        // consume touches so they don't reach the views underneath
        rootView?.setOnTouchListener { _, _ ->

           true
        }

        return rootView


    }

        /**
         * Needs onCreateView to have run first so that localController is set.
         */
        fun moveToChangePassConfirmFragment()
        {
            localController.navigate(R.id.ChangePassConfirmAction)
        }

    /**
     * Throws if this fragment's parent is not a HomeFragment.
     */
    fun logout() {
        (parentFragment as HomeFragment).doLogout()
    }

    fun exitChangePassModule() {
        // Pops the latest back-stack entry of the manager that added this fragment; that removes
        // the flow only if the flow was added as that entry.
        parentFragmentManager.popBackStack()
    }

}
