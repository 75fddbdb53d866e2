/*
 * Lets the user turn personalization on or off and, when carousel types are stored for the
 * signed-in account, lists them. initView loads the switch state and list visibility from
 * PreferencesStorage and decodes the account's stored JSON into PersonalizationCarouselTypeModel
 * items for PersonalizationAdapter; initAction then wires the controls. The switch writes
 * personalizationEnabled back to PreferencesStorage and shows or hides the list. The back arrow
 * broadcasts a header refresh before leaving.
 */
package com.mibetia.gameswrapper.presentation.ui.navigationitem

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.databinding.PersonalizationFragmentBinding
import com.mibetia.gameswrapper.domain.models.AuthenticationManager
import com.mibetia.gameswrapper.presentation.ui.recyclerview.PersonalizationAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.mibetia.gameswrapper.data.models.PersonalizationCarouselTypeModel

@AndroidEntryPoint
class PersonalizationFragment : Hilt_PersonalizationFragment() {

    @Inject
    lateinit var authenticationManager: AuthenticationManager
    @Inject
    lateinit var preferencesStorage: PreferencesStorage
    lateinit var binding: PersonalizationFragmentBinding
    lateinit var personalizationAdapter: PersonalizationAdapter
    var rootView: View? = null
    lateinit var title: String


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PersonalizationFragmentBinding.inflate(layoutInflater)
        rootView = binding.root
        // Consumes touches that no child view handled, so they don't pass through to views behind
        // this layout.
        rootView?.setOnTouchListener { _, _ ->
            true
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (rootView == null) return
        // Throws if the caller didn't set arguments; newInstance sets none, so HEADER_TITLE must
        // be added by the caller.
        arguments!!.run {
            title = "${getString(HEADER_TITLE)}"
        }
        initView()
    }

    private fun initView() {
        binding.headerSection.headerTitle.text = title

        // Set before initAction attaches the change listener, so loading the stored value doesn't
        // write it back or fire the listener.
        binding.activatePersonalizationSwitch.isChecked = preferencesStorage.personalizationEnabled
        binding.carouselsRecyclerView.visibility =
            if (preferencesStorage.personalizationEnabled) VISIBLE else GONE

        // Initialize RecyclerView with the carousel types stored for this account
        val strType = preferencesStorage.getPersonalizationPref(authenticationManager.accountId!!)
        // accountId must be non-null above. With an empty stored string no adapter is set and
        // personalizationAdapter stays uninitialized, so the list shows nothing and must not be
        // touched elsewhere.
        if (strType.isNotEmpty()) {
            // The TypeToken keeps the generic element type, so Gson builds
            // PersonalizationCarouselTypeModel objects rather than maps. Malformed JSON makes
            // fromJson throw.
            val type = object : TypeToken<List<PersonalizationCarouselTypeModel>>() {}.type
            // The parsed items are copied into a new ArrayList, so the adapter gets a mutable list
            // created here.
            val carouselTypes = arrayListOf<PersonalizationCarouselTypeModel>()
            carouselTypes.addAll(Gson().fromJson(strType, type) as List<PersonalizationCarouselTypeModel>)
            personalizationAdapter =
                PersonalizationAdapter(requireContext(), carouselTypes, preferencesStorage, authenticationManager)
            binding.carouselsRecyclerView.adapter = personalizationAdapter
        }

        initAction()
    }

    private fun initAction() {
        // The header refresh is sent before going back; in this fragment only the header arrow
        // sends it.
        binding.headerSection.leftArrow.setOnClickListener {
            sendRefreshHeaderBroadCast()
            requireActivity().onBackPressed()
        }
        binding.activatePersonalizationSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferencesStorage.personalizationEnabled = isChecked
            binding.carouselsRecyclerView.visibility =
                if (isChecked) VISIBLE else GONE
        }
    }

    private fun sendRefreshHeaderBroadCast() {
        // Only receivers registered with LocalBroadcastManager for this exact action string, in
        // the same process, get it.
        val intent = Intent("ACTION_REFRESH_HEADER")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    companion object {

        const val HEADER_TITLE: String = "header_title"

        fun newInstance(): Fragment = PersonalizationFragment()
    }
}
