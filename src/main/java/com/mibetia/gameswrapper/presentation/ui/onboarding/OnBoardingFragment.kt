/*
 * Lets the user pick game categories from a horizontal grid and saves the whole list, selection
 * flags included, as JSON in PreferencesStorage. The list is read from that stored JSON when there
 * is any, and otherwise built from seven fixed categories. A Boolean argument switches between
 * first-run mode, where saving or skipping returns to the previous screen, and settings mode,
 * where skipping is hidden and saving keeps the user here. The adapter shares the same list, and
 * its click callback checks that list again to enable or disable the save button.
 */
package com.mibetia.gameswrapper.presentation.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.data.models.OnBoardingCategory
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import com.mibetia.gameswrapper.databinding.OnboardingFragmentBinding
import com.mibetia.gameswrapper.presentation.ui.recyclerview.OnBoardingCategoriesAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * On boarding category selection screen.
 *
 */
@AndroidEntryPoint
class OnBoardingFragment : Hilt_OnBoardingFragment() {

    companion object {
        /**
         * Argument key: true opens the screen from settings, while a missing or false value means
         * first run.
         */
        const val IS_FROM_SETTINGS = "IS_FROM_SETTINGS"

        fun newInstance(): Fragment = OnBoardingFragment()
    }

    lateinit var binding: OnboardingFragmentBinding

    @Inject
    lateinit var preferencesStorage: PreferencesStorage

    var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OnboardingFragmentBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootView?.let {

            // This is null when no arguments were passed, and the save handler treats null the
            // same as false.
            val intent = arguments?.getBoolean(IS_FROM_SETTINGS, false)

            binding.headerSection.headerTitle.text = getString(R.string.modifica_preferenze)

            if (intent == true) {
                binding.headerSection.relativeLayout.visibility = View.VISIBLE
                binding.txtNotNow.visibility = View.GONE
                binding.txtWelcome.visibility = View.GONE
                binding.notificationHint.text = getString(R.string.select_game_categories_for_home)
                binding.btnNext.text = getString(R.string.save)
            }

            binding.txtNotNow.setOnClickListener {
                // Skipping stores only a timestamp and leaves the category list and
                // hasCategoryPref unchanged.
                preferencesStorage.categoriesPrefTime = System.currentTimeMillis()
                findNavController().navigateUp()
            }

            val categories = mutableListOf<OnBoardingCategory>()

            // An empty stored string means nothing has been saved yet, so the seven default
            // categories are built with no image.
            if (preferencesStorage.selectedCategories.isEmpty()) {
                categories.add(OnBoardingCategory(gameCategoryName = "Roulette", gameCategoryImage = null))
                categories.add(OnBoardingCategory(gameCategoryName = "Casinò live", gameCategoryImage = null))
                categories.add(OnBoardingCategory(gameCategoryName = "Carte", gameCategoryImage = null))
                categories.add(OnBoardingCategory(gameCategoryName = "Slot", gameCategoryImage = null))
                categories.add(OnBoardingCategory(gameCategoryName = "Live", gameCategoryImage = null))
                categories.add(OnBoardingCategory(gameCategoryName = "Nuovi giochi", gameCategoryImage = null))
                categories.add(OnBoardingCategory(gameCategoryName = "Più Giocate", gameCategoryImage = null))
            } else {
                val list = preferencesStorage.selectedCategories
                // The TypeToken keeps the generic element type so that Gson builds
                // OnBoardingCategory objects rather than maps.
                val listType: Type = object : TypeToken<List<OnBoardingCategory?>?>() {}.type
                categories.clear()
                categories.addAll(Gson().fromJson(list, listType))
            }

            // Save is enabled only while at least one category is selected. For example, a loaded
            // list with nothing selected starts disabled at half opacity.
            binding.btnNext.isEnabled = categories.any { it.isSelected }
            binding.btnNext.alpha = if (binding.btnNext.isEnabled) 1.0f else 0.5f

            // Three spans with horizontal orientation give three rows that scroll sideways.
            binding.gamePreferencesList.layoutManager = StaggeredGridLayoutManager(
                3,
                StaggeredGridLayoutManager.HORIZONTAL
            )
            binding.gamePreferencesList.adapter = OnBoardingCategoriesAdapter(
                requireContext(),
                categories,
                object : OnCategoryClickListener {
                    // This reads the shared list, so the button follows only the changes the
                    // adapter makes to these same category objects. The position is not used.
                    override fun onCategoryClicked(position: Int) {
                        binding.btnNext.isEnabled = categories.any { it.isSelected }
                        binding.btnNext.alpha = if (binding.btnNext.isEnabled) 1.0f else 0.5f
                    }
                }
            )

            binding.btnNext.setOnClickListener {
                val gson = Gson()
                // Every category is serialised, selected or not, so the next visit restores both
                // the list and its flags.
                val selectedCategories = gson.toJson(categories)
                preferencesStorage.selectedCategories = selectedCategories
                preferencesStorage.hasCategoryPref = true
                // Only first-run mode leaves the screen. In settings mode the choices are saved
                // and the user stays here.
                if (intent == null || intent == false) {
                    findNavController().navigateUp()
                }
            }
        }
    }
}
