/*
 * Builds HomeViewModel instances in two stages. get() first passes the repository, session,
 * configuration and Context to the constructor through newInstance. It then sets the
 * authentication manager and preferences storage as fields, using the static setters of
 * HomeViewModel_MembersInjector. The create factory and the constructor only store the six
 * providers. Nothing is fetched until get() runs, and each call yields a new view model.
 */
package com.mibetia.gameswrapper.presentation.viewmodel;

import android.content.Context;

import com.mibetia.gameswrapper.data.models.GameSession;
import com.mibetia.gameswrapper.data.repo.GameRepository;
import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.models.AuthenticationManager;
import com.mibetia.gameswrapper.domain.models.GameConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GameRepository> repositoryProvider;

  private final Provider<GameSession> gameSessionProvider;

  private final Provider<GameConfiguration> gameConfigurationProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  public HomeViewModel_Factory(Provider<GameRepository> repositoryProvider,
      Provider<GameSession> gameSessionProvider,
      Provider<GameConfiguration> gameConfigurationProvider, Provider<Context> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gameSessionProvider = gameSessionProvider;
    this.gameConfigurationProvider = gameConfigurationProvider;
    this.contextProvider = contextProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  @Override
  public HomeViewModel get() {
    // Field injection follows construction, so both injected fields are still unset while the
    // HomeViewModel constructor runs. Code in that constructor cannot rely on them.
    HomeViewModel instance = newInstance(repositoryProvider.get(), gameSessionProvider.get(), gameConfigurationProvider.get(), contextProvider.get());
    HomeViewModel_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    HomeViewModel_MembersInjector.injectPreferencesStorage(instance, preferencesStorageProvider.get());
    return instance;
  }

  public static HomeViewModel_Factory create(Provider<GameRepository> repositoryProvider,
      Provider<GameSession> gameSessionProvider,
      Provider<GameConfiguration> gameConfigurationProvider, Provider<Context> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    return new HomeViewModel_Factory(repositoryProvider, gameSessionProvider, gameConfigurationProvider, contextProvider, authenticationManagerProvider, preferencesStorageProvider);
  }

  /**
   * Passes only the four constructor arguments. A caller using this directly must set the
   * authentication manager and preferences storage itself, as get() does.
   */
  public static HomeViewModel newInstance(GameRepository repository, GameSession gameSession,
      GameConfiguration gameConfiguration, Context context) {
    return new HomeViewModel(repository, gameSession, gameConfiguration, context);
  }
}
