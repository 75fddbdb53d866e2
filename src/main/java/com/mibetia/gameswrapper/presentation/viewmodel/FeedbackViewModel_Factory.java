/*
 * Builds a new FeedbackViewModel each time get() is called. It fetches the repository and game
 * configuration from their providers and passes them to the constructor via newInstance. The
 * create factory and the constructor only store the two providers and fetch nothing.
 */
package com.mibetia.gameswrapper.presentation.viewmodel;

import com.mibetia.gameswrapper.data.repo.GameRepository;
import com.mibetia.gameswrapper.domain.models.GameConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<GameRepository> repositoryProvider;

  private final Provider<GameConfiguration> gameConfigurationProvider;

  public FeedbackViewModel_Factory(Provider<GameRepository> repositoryProvider,
      Provider<GameConfiguration> gameConfigurationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gameConfigurationProvider = gameConfigurationProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance(repositoryProvider.get(), gameConfigurationProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<GameRepository> repositoryProvider,
      Provider<GameConfiguration> gameConfigurationProvider) {
    return new FeedbackViewModel_Factory(repositoryProvider, gameConfigurationProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static FeedbackViewModel newInstance(GameRepository repository,
      GameConfiguration gameConfiguration) {
    return new FeedbackViewModel(repository, gameConfiguration);
  }
}
