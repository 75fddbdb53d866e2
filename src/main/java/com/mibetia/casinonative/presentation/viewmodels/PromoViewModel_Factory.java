/*
 * Builds a PromoViewModel on each get by resolving the repository provider and passing the result
 * to the constructor. Unlike the casino and search factories, this one has no field injection
 * step. create wraps a provider, and newInstance constructs directly from a repository.
 */
package com.mibetia.casinonative.presentation.viewmodels;

import com.mibetia.casinonative.data.repo.PromoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoViewModel_Factory implements Factory<PromoViewModel> {
  private final Provider<PromoRepository> repositoryProvider;

  public PromoViewModel_Factory(Provider<PromoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromoViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PromoViewModel_Factory create(Provider<PromoRepository> repositoryProvider) {
    return new PromoViewModel_Factory(repositoryProvider);
  }

  public static PromoViewModel newInstance(PromoRepository repository) {
    return new PromoViewModel(repository);
  }
}
