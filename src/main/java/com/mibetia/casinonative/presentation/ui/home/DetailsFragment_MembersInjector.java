/*
 * Wires a DetailsFragment's casinoGameProvider, gamePreferenceManager and gameUtils fields from
 * three providers; no Adobe is set here. injectMembers fetches one value per provider on each call
 * and assigns it through public static setters, which callers may also use directly with ready
 * instances.
 */
package com.mibetia.casinonative.presentation.ui.home;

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
public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  // A Provider of CasinoGameProvider objects rather than one itself; its get() supplies the value
  // written to the fragment field of the same name.
  private final Provider<CasinoGameProvider> casinoGameProvider;

  private final Provider<GamePreferenceManager> gamePreferenceManagerProvider;

  private final Provider<GameUtils> gameUtilsProvider;

  public DetailsFragment_MembersInjector(Provider<CasinoGameProvider> casinoGameProvider,
      Provider<GamePreferenceManager> gamePreferenceManagerProvider,
      Provider<GameUtils> gameUtilsProvider) {
    this.casinoGameProvider = casinoGameProvider;
    this.gamePreferenceManagerProvider = gamePreferenceManagerProvider;
    this.gameUtilsProvider = gameUtilsProvider;
  }

  public static MembersInjector<DetailsFragment> create(
      Provider<CasinoGameProvider> casinoGameProvider,
      Provider<GamePreferenceManager> gamePreferenceManagerProvider,
      Provider<GameUtils> gameUtilsProvider) {
    return new DetailsFragment_MembersInjector(casinoGameProvider, gamePreferenceManagerProvider, gameUtilsProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    // Assigns the game provider, the preference manager, then the game utils. An exception from a
    // later provider leaves the earlier fields set and the rest unchanged, and nulls are not
    // rejected.
    injectCasinoGameProvider(instance, casinoGameProvider.get());
    injectGamePreferenceManager(instance, gamePreferenceManagerProvider.get());
    injectGameUtils(instance, gameUtilsProvider.get());
  }

  // Writes the field without checks, so DetailsFragment must expose it at package level or wider.
  public static void injectCasinoGameProvider(DetailsFragment instance,
      CasinoGameProvider casinoGameProvider) {
    instance.casinoGameProvider = casinoGameProvider;
  }

  public static void injectGamePreferenceManager(DetailsFragment instance,
      GamePreferenceManager gamePreferenceManager) {
    instance.gamePreferenceManager = gamePreferenceManager;
  }

  public static void injectGameUtils(DetailsFragment instance, GameUtils gameUtils) {
    instance.gameUtils = gameUtils;
  }
}
