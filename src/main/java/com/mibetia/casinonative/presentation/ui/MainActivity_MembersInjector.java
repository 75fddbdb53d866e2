/*
 * Populates a MainActivity's gameUtils, preferencesStorage and actions fields from three providers
 * held since construction. injectMembers resolves each provider once per call and hands the result
 * to a static setter, and those setters can also be called on their own with values a component
 * already holds.
 */
package com.mibetia.casinonative.presentation.ui;

import com.mibetia.casinonative.domain.impl.PendingActions;
import com.mibetia.casinonative.utils.GameUtils;
import com.mibetia.gameswrapper.data.util.PreferencesStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<GameUtils> gameUtilsProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<PendingActions> actionsProvider;

  public MainActivity_MembersInjector(Provider<GameUtils> gameUtilsProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<PendingActions> actionsProvider) {
    this.gameUtilsProvider = gameUtilsProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.actionsProvider = actionsProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<GameUtils> gameUtilsProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<PendingActions> actionsProvider) {
    return new MainActivity_MembersInjector(gameUtilsProvider, preferencesStorageProvider, actionsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The order is gameUtils, preferencesStorage, then actions; if any provider throws, the fields
    // after it keep their prior values, and nothing here checks for null.
    injectGameUtils(instance, gameUtilsProvider.get());
    injectPreferencesStorage(instance, preferencesStorageProvider.get());
    injectActions(instance, actionsProvider.get());
  }

  // Plain field writes, so the three MainActivity fields must not be private, and they are
  // reassigned on every injection.
  public static void injectGameUtils(MainActivity instance, GameUtils gameUtils) {
    instance.gameUtils = gameUtils;
  }

  public static void injectPreferencesStorage(MainActivity instance,
      PreferencesStorage preferencesStorage) {
    instance.preferencesStorage = preferencesStorage;
  }

  public static void injectActions(MainActivity instance, PendingActions actions) {
    instance.actions = actions;
  }
}
