/*
 * Fills a GameMainFragment's actions and adobe fields after the fragment exists, taking one
 * PendingActions and one Adobe from the stored providers on each injectMembers call; the static
 * setters let a component assign values it has already resolved without an injector instance.
 */
package com.mibetia.casinonative.presentation.ui;

import com.mibetia.casinonative.data.util.Adobe;
import com.mibetia.casinonative.domain.impl.PendingActions;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GameMainFragment_MembersInjector implements MembersInjector<GameMainFragment> {
  private final Provider<PendingActions> actionsProvider;

  private final Provider<Adobe> adobeProvider;

  public GameMainFragment_MembersInjector(Provider<PendingActions> actionsProvider,
      Provider<Adobe> adobeProvider) {
    this.actionsProvider = actionsProvider;
    this.adobeProvider = adobeProvider;
  }

  public static MembersInjector<GameMainFragment> create(
      Provider<PendingActions> actionsProvider, Provider<Adobe> adobeProvider) {
    return new GameMainFragment_MembersInjector(actionsProvider, adobeProvider);
  }

  @Override
  public void injectMembers(GameMainFragment instance) {
    // Assigns actions before adobe, so a provider that throws leaves the later field unset; null
    // results are stored without any check.
    injectActions(instance, actionsProvider.get());
    injectAdobe(instance, adobeProvider.get());
  }

  // Writes the field directly, so GameMainFragment.actions must stay visible within this package.
  public static void injectActions(GameMainFragment instance, PendingActions actions) {
    instance.actions = actions;
  }

  public static void injectAdobe(GameMainFragment instance, Adobe adobe) {
    instance.adobe = adobe;
  }
}
