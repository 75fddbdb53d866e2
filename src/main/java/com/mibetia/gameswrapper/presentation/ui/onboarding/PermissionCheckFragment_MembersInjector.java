/*
 * Injects a PreferencesStorage and a GameSession into a PermissionCheckFragment. The injector
 * holds one Provider for each type, taken from create or the constructor in that order. Every
 * injectMembers call takes one value from each Provider and writes them through the two static
 * setters: storage first, then session.
 */
package com.mibetia.gameswrapper.presentation.ui.onboarding;

import com.mibetia.gameswrapper.data.models.GameSession;
import com.mibetia.gameswrapper.data.util.PreferencesStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionCheckFragment_MembersInjector implements MembersInjector<PermissionCheckFragment> {
  // Read first during injection; it supplies the preferencesStorage field.
  private final Provider<PreferencesStorage> preferencesStorageProvider;

  // Read second during injection; it supplies the gameSession field.
  private final Provider<GameSession> gameSessionProvider;

  public PermissionCheckFragment_MembersInjector(
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<GameSession> gameSessionProvider) {
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.gameSessionProvider = gameSessionProvider;
  }

  public static MembersInjector<PermissionCheckFragment> create(
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<GameSession> gameSessionProvider) {
    return new PermissionCheckFragment_MembersInjector(preferencesStorageProvider, gameSessionProvider);
  }

  @Override
  public void injectMembers(PermissionCheckFragment instance) {
    // If this get() throws, the call ends before the GameSession is fetched, so the fragment is
    // left without a session.
    injectPreferencesStorage(instance, preferencesStorageProvider.get());
    injectGameSession(instance, gameSessionProvider.get());
  }

  @InjectedFieldSignature("com.mibetia.gameswrapper.presentation.ui.onboarding.PermissionCheckFragment.preferencesStorage")
  public static void injectPreferencesStorage(PermissionCheckFragment instance,
      PreferencesStorage preferencesStorage) {
    // Direct field write with no null check; the field must be visible to this class in the same
    // package.
    instance.preferencesStorage = preferencesStorage;
  }

  @InjectedFieldSignature("com.mibetia.gameswrapper.presentation.ui.onboarding.PermissionCheckFragment.gameSession")
  public static void injectGameSession(PermissionCheckFragment instance, GameSession gameSession) {
    instance.gameSession = gameSession;
  }
}
