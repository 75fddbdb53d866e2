/*
 * Supplies a CategoryFragment with its CasinoGameProvider, GamePreferenceManager, GameUtils and
 * Adobe. The four providers are fixed at construction; injectMembers asks each for a value once
 * per call and passes it to a static setter that writes the fragment's field. Calling the setters
 * alone assigns known instances without any provider lookup.
 */
package com.mibetia.casinonative.presentation.ui.home;

import com.mibetia.casinonative.data.util.Adobe;
import com.mibetia.casinonative.data.util.CasinoGameProvider;
import com.mibetia.casinonative.data.util.GamePreferenceManager;
import com.mibetia.casinonative.utils.GameUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  // A Provider that yields CasinoGameProvider values; despite its name it is not the game provider
  // itself.
  private final Provider<CasinoGameProvider> casinoGameProvider;

  private final Provider<GamePreferenceManager> gamePreferenceManagerProvider;

  private final Provider<GameUtils> gameUtilsProvider;

  private final Provider<Adobe> adobeProvider;

  public CategoryFragment_MembersInjector(Provider<CasinoGameProvider> casinoGameProvider,
      Provider<GamePreferenceManager> gamePreferenceManagerProvider,
      Provider<GameUtils> gameUtilsProvider, Provider<Adobe> adobeProvider) {
    this.casinoGameProvider = casinoGameProvider;
    this.gamePreferenceManagerProvider = gamePreferenceManagerProvider;
    this.gameUtilsProvider = gameUtilsProvider;
    this.adobeProvider = adobeProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<CasinoGameProvider> casinoGameProvider,
      Provider<GamePreferenceManager> gamePreferenceManagerProvider,
      Provider<GameUtils> gameUtilsProvider, Provider<Adobe> adobeProvider) {
    return new CategoryFragment_MembersInjector(casinoGameProvider, gamePreferenceManagerProvider, gameUtilsProvider, adobeProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // Fields are filled in the order the providers were passed to the constructor. If one provider
    // throws, the fields after it stay as they were; null results are stored as they are.
    injectCasinoGameProvider(instance, casinoGameProvider.get());
    injectGamePreferenceManager(instance, gamePreferenceManagerProvider.get());
    injectGameUtils(instance, gameUtilsProvider.get());
    injectAdobe(instance, adobeProvider.get());
  }

  public static void injectCasinoGameProvider(CategoryFragment instance,
      CasinoGameProvider casinoGameProvider) {
    instance.casinoGameProvider = casinoGameProvider;
  }

  // Overwrites gamePreferenceManager on every injection, so a fragment injected twice ends up with
  // whatever the provider returned the second time.
  public static void injectGamePreferenceManager(CategoryFragment instance,
      GamePreferenceManager gamePreferenceManager) {
    instance.gamePreferenceManager = gamePreferenceManager;
  }

  public static void injectGameUtils(CategoryFragment instance, GameUtils gameUtils) {
    instance.gameUtils = gameUtils;
  }

  public static void injectAdobe(CategoryFragment instance, Adobe adobe) {
    instance.adobe = adobe;
  }
}
