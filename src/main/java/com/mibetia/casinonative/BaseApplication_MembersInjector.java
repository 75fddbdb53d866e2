/*
 * Fills four fields of a BaseApplication from Dagger providers. create wraps the four providers in
 * a new injector; injectMembers calls get on each provider and passes the result to a static
 * setter. The setters assign non-private fields directly and can also be called on their own.
 */
package com.mibetia.casinonative;

import com.mibetia.casinonative.data.util.Adobe;
import com.mibetia.casinonative.utils.GameUtils;
import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.models.GameConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * Each provider is held rather than its value, so every injectMembers call resolves anew;
   * whether that yields a shared or a fresh object depends on the provider's own scoping.
   */
  private final Provider<GameConfiguration> gameConfigProvider;

  private final Provider<GameUtils> gameUtilProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<Adobe> adobeProvider;

  public BaseApplication_MembersInjector(Provider<GameConfiguration> gameConfigProvider,
      Provider<GameUtils> gameUtilProvider, Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<Adobe> adobeProvider) {
    this.gameConfigProvider = gameConfigProvider;
    this.gameUtilProvider = gameUtilProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.adobeProvider = adobeProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<GameConfiguration> gameConfigProvider, Provider<GameUtils> gameUtilProvider,
      Provider<PreferencesStorage> preferencesStorageProvider, Provider<Adobe> adobeProvider) {
    return new BaseApplication_MembersInjector(gameConfigProvider, gameUtilProvider, preferencesStorageProvider, adobeProvider);
  }

  /**
   * The order is fixed: gameConfig, gameUtil, preferencesStorage, adobe. If a get throws, the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
    injectGameConfig(instance, gameConfigProvider.get());
    injectGameUtil(instance, gameUtilProvider.get());
    injectPreferencesStorage(instance, preferencesStorageProvider.get());
    injectAdobe(instance, adobeProvider.get());
  }

  /**
   * Assigns straight to the field with no null check, so a caller that already holds a value can
   * use it without a provider.
   */
  public static void injectGameConfig(BaseApplication instance, GameConfiguration gameConfig) {
    instance.gameConfig = gameConfig;
  }

  public static void injectGameUtil(BaseApplication instance, GameUtils gameUtil) {
    instance.gameUtil = gameUtil;
  }

  public static void injectPreferencesStorage(BaseApplication instance,
      PreferencesStorage preferencesStorage) {
    instance.preferencesStorage = preferencesStorage;
  }

  public static void injectAdobe(BaseApplication instance, Adobe adobe) {
    instance.adobe = adobe;
  }
}
