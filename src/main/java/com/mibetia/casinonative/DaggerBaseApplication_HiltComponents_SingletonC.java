/*
 * Builds and holds the app's dependency graph. The root class keeps one provider field for each
 * application-wide object. Nested component classes cover retained activity state, activities,
 * fragments, views, view models and services, and each reaches back to the root through its
 * singletonC reference. Every provider is an id-keyed SwitchingProvider whose get() switch
 * constructs the object, often through a factory call followed by a helper that fills fields from
 * other providers. Root bindings reached through DoubleCheck wrappers are built at most once, on
 * first get(), so nothing is constructed while the component itself is being set up. Child
 * components are made only through the builder classes, which null-check their one required
 * argument before build().
 */
package com.mibetia.casinonative;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.mibetia.casinonative.data.remote.apiservice.RemoteServices;
import com.mibetia.casinonative.data.remote.config.CasinoNetworkAppConfig;
import com.mibetia.casinonative.data.repo.CasinoRepository;
import com.mibetia.casinonative.data.repo.CasinoRepository_Factory;
import com.mibetia.casinonative.data.repo.CasinoRepository_MembersInjector;
import com.mibetia.casinonative.data.repo.PromoRepository;
import com.mibetia.casinonative.data.repo.PromoRepository_Factory;
import com.mibetia.casinonative.data.repo.PromoRepository_MembersInjector;
import com.mibetia.casinonative.data.util.Adobe;
import com.mibetia.casinonative.data.util.CasinoGameProvider;
import com.mibetia.casinonative.data.util.GamePreferenceManager;
import com.mibetia.casinonative.data.util.SearchPreferenceManager;
import com.mibetia.casinonative.domain.di.HiltWrapper_InterfaceModule;
import com.mibetia.casinonative.domain.impl.AdobeManagerImpl;
import com.mibetia.casinonative.domain.impl.EventsManager;
import com.mibetia.casinonative.domain.impl.PendingActions;
import com.mibetia.casinonative.presentation.ui.GameMainFragment;
import com.mibetia.casinonative.presentation.ui.GameMainFragment_MembersInjector;
import com.mibetia.casinonative.presentation.ui.MainActivity;
import com.mibetia.casinonative.presentation.ui.MainActivity_MembersInjector;
import com.mibetia.casinonative.presentation.ui.favorite.PreferredMainFragment;
import com.mibetia.casinonative.presentation.ui.favorite.PreferredMainFragment_MembersInjector;
import com.mibetia.casinonative.presentation.ui.home.CasinoLegendFragment;
import com.mibetia.casinonative.presentation.ui.home.CasinoLegendFragment_MembersInjector;
import com.mibetia.casinonative.presentation.ui.home.CasinoLegendMainFragment;
import com.mibetia.casinonative.presentation.ui.home.CasinoLegendMainFragment_MembersInjector;
import com.mibetia.casinonative.presentation.ui.home.CategoryFragment;
import com.mibetia.casinonative.presentation.ui.home.CategoryFragment_MembersInjector;
import com.mibetia.casinonative.presentation.ui.home.DetailsFragment;
import com.mibetia.casinonative.presentation.ui.home.DetailsFragment_MembersInjector;
import com.mibetia.casinonative.presentation.ui.home.HomeMainFragment;
import com.mibetia.casinonative.presentation.ui.home.HomeMainFragment_MembersInjector;
import com.mibetia.casinonative.presentation.ui.promo.PromoDetailsFragment;
import com.mibetia.casinonative.presentation.ui.promo.PromoDetailsFragment_MembersInjector;
import com.mibetia.casinonative.presentation.ui.promo.PromoMainFragment;
import com.mibetia.casinonative.presentation.ui.promo.PromoMainFragment_MembersInjector;
import com.mibetia.casinonative.presentation.ui.promo.PromoPrizesFragment;
import com.mibetia.casinonative.presentation.ui.promo.PromoRankingsFragment;
import com.mibetia.casinonative.presentation.ui.search.SearchFragment;
import com.mibetia.casinonative.presentation.ui.search.SearchFragment_MembersInjector;
import com.mibetia.casinonative.presentation.ui.search.SearchListFragment;
import com.mibetia.casinonative.presentation.ui.search.SearchListFragment_MembersInjector;
import com.mibetia.casinonative.presentation.ui.search.SearchMainFragment;
import com.mibetia.casinonative.presentation.ui.search.SearchMainFragment_MembersInjector;
import com.mibetia.casinonative.presentation.ui.search.SearchResultFragment;
import com.mibetia.casinonative.presentation.ui.search.SearchResultFragment_MembersInjector;
import com.mibetia.casinonative.presentation.viewmodels.CasinoViewModel;
import com.mibetia.casinonative.presentation.viewmodels.CasinoViewModel_Factory;
import com.mibetia.casinonative.presentation.viewmodels.CasinoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.casinonative.presentation.viewmodels.CasinoViewModel_MembersInjector;
import com.mibetia.casinonative.presentation.viewmodels.PromoViewModel;
import com.mibetia.casinonative.presentation.viewmodels.PromoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.casinonative.presentation.viewmodels.SearchViewModel;
import com.mibetia.casinonative.presentation.viewmodels.SearchViewModel_Factory;
import com.mibetia.casinonative.presentation.viewmodels.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.casinonative.presentation.viewmodels.SearchViewModel_MembersInjector;
import com.mibetia.casinonative.utils.GameUtils;
import com.mibetia.casinonative.utils.GameUtils_Factory;
import com.mibetia.casinonative.utils.GameUtils_MembersInjector;
import com.mibetia.casinonative.utils.notification.PushMessagingService;
import com.mibetia.casinonative.utils.notification.PushMessagingService_MembersInjector;
import com.mibetia.gameswrapper.data.models.GameSession;
import com.mibetia.gameswrapper.data.models.GameSession_Factory;
import com.mibetia.gameswrapper.data.models.GameSession_MembersInjector;
import com.mibetia.gameswrapper.data.remote.config.NetworkAppConfig;
import com.mibetia.gameswrapper.data.repo.GameRepository;
import com.mibetia.gameswrapper.data.repo.GameRepository_Factory;
import com.mibetia.gameswrapper.data.repo.GameRepository_MembersInjector;
import com.mibetia.gameswrapper.data.util.EventListeners;
import com.mibetia.gameswrapper.data.util.PreferencesStorage;
import com.mibetia.gameswrapper.domain.di.AdobeManager;
import com.mibetia.gameswrapper.domain.di.ApplicationModule;
import com.mibetia.gameswrapper.domain.di.HiltWrapper_ApplicationModule;
import com.mibetia.gameswrapper.domain.di.RecaptchaModule;
import com.mibetia.gameswrapper.domain.models.AccountProvider;
import com.mibetia.gameswrapper.domain.models.AuthenticationManager;
import com.mibetia.gameswrapper.domain.models.GameConfiguration;
import com.mibetia.gameswrapper.domain.models.UrlHandler;
import com.mibetia.gameswrapper.domain.models.UrlHandler_Factory;
import com.mibetia.gameswrapper.domain.models.UrlHandler_MembersInjector;
import com.mibetia.gameswrapper.presentation.ui.MainFragment;
import com.mibetia.gameswrapper.presentation.ui.MainFragment_MembersInjector;
import com.mibetia.gameswrapper.presentation.ui.changepassword.ChangePassConfirmFragment;
import com.mibetia.gameswrapper.presentation.ui.changepassword.ChangePassFragment;
import com.mibetia.gameswrapper.presentation.ui.changepassword.ChangePassFragment_MembersInjector;
import com.mibetia.gameswrapper.presentation.ui.changepassword.ChangePassMainFragment;
import com.mibetia.gameswrapper.presentation.ui.home.HomeFragment;
import com.mibetia.gameswrapper.presentation.ui.home.HomeFragment_MembersInjector;
import com.mibetia.gameswrapper.presentation.ui.navigationitem.FeedbackFragment;
import com.mibetia.gameswrapper.presentation.ui.navigationitem.FeedbackFragment_MembersInjector;
import com.mibetia.gameswrapper.presentation.ui.navigationitem.NavigationSubmenuFragment;
import com.mibetia.gameswrapper.presentation.ui.navigationitem.OtherAppsFragment;
import com.mibetia.gameswrapper.presentation.ui.navigationitem.OtherAppsFragment_MembersInjector;
import com.mibetia.gameswrapper.presentation.ui.navigationitem.PersonalizationFragment;
import com.mibetia.gameswrapper.presentation.ui.navigationitem.PersonalizationFragment_MembersInjector;
import com.mibetia.gameswrapper.presentation.ui.onboarding.OnBoardingFragment;
import com.mibetia.gameswrapper.presentation.ui.onboarding.OnBoardingFragment_MembersInjector;
import com.mibetia.gameswrapper.presentation.ui.onboarding.PermissionCheckFragment;
import com.mibetia.gameswrapper.presentation.ui.onboarding.PermissionCheckFragment_MembersInjector;
import com.mibetia.gameswrapper.presentation.ui.splash.SplashFragment;
import com.mibetia.gameswrapper.presentation.ui.splash.SplashFragment_MembersInjector;
import com.mibetia.gameswrapper.presentation.ui.web.RemoteActivity;
import com.mibetia.gameswrapper.presentation.ui.web.fragment.WebFragment;
import com.mibetia.gameswrapper.presentation.ui.web.fragment.WebFragment_MembersInjector;
import com.mibetia.gameswrapper.presentation.viewmodel.ChangePasswordViewModel;
import com.mibetia.gameswrapper.presentation.viewmodel.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.gameswrapper.presentation.viewmodel.FeedbackViewModel;
import com.mibetia.gameswrapper.presentation.viewmodel.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.gameswrapper.presentation.viewmodel.HomeViewModel;
import com.mibetia.gameswrapper.presentation.viewmodel.HomeViewModel_Factory;
import com.mibetia.gameswrapper.presentation.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.gameswrapper.presentation.viewmodel.HomeViewModel_MembersInjector;
import com.mibetia.gameswrapper.presentation.viewmodel.SplashViewModel;
import com.mibetia.gameswrapper.presentation.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.mobile.android.module.network.NetworkConfiguration;
import com.mibetia.recaptcha.controller.RecaptchaController;
import com.mibetia.recoverypassword.data.models.RecoveryDataConfiguration;
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;
import com.mibetia.recoverypassword.data.models.RecoverySession;
import com.mibetia.recoverypassword.data.remote.config.RPNetworkAppConfig;
import com.mibetia.recoverypassword.data.repo.RecoveryDataRepository;
import com.mibetia.recoverypassword.data.repo.RecoveryDataRepository_Factory;
import com.mibetia.recoverypassword.data.repo.RecoveryDataRepository_MembersInjector;
import com.mibetia.recoverypassword.domain.di.RecaptchaModule_ProvideRacaptchaControllerFactory;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassInputFragment;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassInputFragment_MembersInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassOtpFragment;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassOtpOptionFragment;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassOtpOptionFragment_MembersInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverUsernameInputFragment;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverUsernameInputFragment_MembersInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryPasswordFragment;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryPasswordFragment_MembersInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryUsernameFragment;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryUsernameFragment_MembersInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetPassConfirmFragment;
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetPassConfirmFragment_MembersInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetPassFragment;
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetPassFragment_MembersInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetUsernameConfirmFragment;
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel;
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverUsernameViewModel;
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverUsernameViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component. It owns every application-scoped provider, and all nested components keep this
 * instance as singletonC. A fragment, an activity and a view model that read the same field, for
 * example preferencesStorageProvider, therefore receive one shared object.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DaggerBaseApplication_HiltComponents_SingletonC extends BaseApplication_HiltComponents.SingletonC {
  // Supplies the application Context and Application to many bindings. It is set once in the
  // constructor and read again each time a switch case calls provideContext or provideApplication.
  private final ApplicationContextModule applicationContextModule;

  // Self-reference passed to every SwitchingProvider and child builder. Their get() calls use it
  // to reach this component's provider fields, which are only assigned during initialize().
  private final DaggerBaseApplication_HiltComponents_SingletonC singletonC = this;

  // The provider fields below are assigned only in initialize(). Other providers read them lazily
  // from inside their own get() calls, so none may be read before the constructor has returned, or
  // it would still be null.
  private Provider<GameConfiguration> gameConfigurationProvider;

  private Provider<PreferencesStorage> preferencesStorageProvider;

  private Provider<AuthenticationManager> authenticationManagerProvider;

  private Provider<GameSession> gameSessionProvider;

  private Provider<GamePreferenceManager> gamePreferenceManagerProvider;

  private Provider<UrlHandler> urlHandlerProvider;

  // Backs the casinoGameProvider() accessor and is read by most casino fragments and by two of the
  // view models.
  private Provider<CasinoGameProvider> casinoGameProvider;

  private Provider<Adobe> adobeProvider;

  private Provider<GameUtils> gameUtilsProvider;

  private Provider<PendingActions> pendingActionsProvider;

  private Provider<SearchPreferenceManager> searchPreferenceManagerProvider;

  private Provider<RecoveryModuleConfiguration> recoveryModuleConfigurationProvider;

  private Provider<EventsManager> eventsManagerProvider;

  // Typed as EventListeners but wraps eventsManagerProvider through a raw cast. Injection sites
  // that ask for EventListeners, HomeFragment and WebFragment here, therefore receive the single
  // EventsManager built by root case 12.
  private Provider<EventListeners> provideEventsManagerProvider;

  private Provider<AccountProvider> accountProvider;

  private Provider<AdobeManagerImpl> adobeManagerImplProvider;

  private Provider<AdobeManager> provideAdobeManagerProvider;

  private Provider<RecoverySession> recoverySessionProvider;

  private Provider<RecoveryDataConfiguration> recoveryDataConfigurationProvider;

  // Unwrapped provider for root case 19. Each get() on it directly would build a new config; the
  // memoized copy is provideNetworkConfigurationProvider.
  private Provider<CasinoNetworkAppConfig> casinoNetworkAppConfigProvider;

  // There are three NetworkConfiguration providers, one per remote package. This one wraps id 19,
  // the one numbered 2 wraps id 22 and the one numbered 3 wraps id 26, and each feeds only the
  // RemoteServices of its own package.
  private Provider<NetworkConfiguration> provideNetworkConfigurationProvider;

  private Provider<RemoteServices> remoteServicesProvider;

  private Provider<CasinoRepository> casinoRepositoryProvider;

  private Provider<NetworkAppConfig> networkAppConfigProvider;

  private Provider<NetworkConfiguration> provideNetworkConfigurationProvider2;

  // This is the gameswrapper package's RemoteServices, a different type from the casinonative one
  // in remoteServicesProvider even though the simple names match. The recoverypassword one at
  // remoteServicesProvider3 is a third type.
  private Provider<com.mibetia.gameswrapper.data.remote.apiservice.RemoteServices> remoteServicesProvider2;

  private Provider<GameRepository> gameRepositoryProvider;

  private Provider<PromoRepository> promoRepositoryProvider;

  private Provider<RPNetworkAppConfig> rPNetworkAppConfigProvider;

  private Provider<NetworkConfiguration> provideNetworkConfigurationProvider3;

  private Provider<com.mibetia.recoverypassword.data.remote.apiservice.RemoteServices> remoteServicesProvider3;

  private Provider<RecoveryDataRepository> recoveryDataRepositoryProvider;

  // Stores the module before initialize() runs. Providers created there read
  // applicationContextModule only when their get() executes, so this order is not strictly needed
  // for creation, but the field must be set before any object is requested.
  private DaggerBaseApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // After this call every provider field is non-null, but no object has been constructed yet.
    initialize(applicationContextModuleParam);

  }

  // Entry point for creating the root. Builder.build() enforces that the one required module was
  // supplied.
  public static Builder builder() {
    return new Builder();
  }

  // Creates every root provider without building any object. Each SwitchingProvider id maps to a
  // case in the root switch at the bottom of the file, and DoubleCheck makes each wrapped id build
  // once on first get() and then hand back the same instance. Ids are not in field order:
  // gameUtilsProvider uses id 1 yet is assigned after id 8. This is harmless because no get() runs
  // inside this method.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.gameConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<GameConfiguration>(singletonC, 0));
    this.preferencesStorageProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesStorage>(singletonC, 2));
    this.authenticationManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationManager>(singletonC, 3));
    this.gameSessionProvider = DoubleCheck.provider(new SwitchingProvider<GameSession>(singletonC, 4));
    this.gamePreferenceManagerProvider = DoubleCheck.provider(new SwitchingProvider<GamePreferenceManager>(singletonC, 5));
    this.urlHandlerProvider = DoubleCheck.provider(new SwitchingProvider<UrlHandler>(singletonC, 6));
    this.casinoGameProvider = DoubleCheck.provider(new SwitchingProvider<CasinoGameProvider>(singletonC, 7));
    this.adobeProvider = DoubleCheck.provider(new SwitchingProvider<Adobe>(singletonC, 8));
    // GameUtils (id 1) depends on ids 0 and 2 through 8, all already assigned above. Assignment
    // order would still not matter, since the dependencies are looked up only when get() runs.
    this.gameUtilsProvider = DoubleCheck.provider(new SwitchingProvider<GameUtils>(singletonC, 1));
    this.pendingActionsProvider = DoubleCheck.provider(new SwitchingProvider<PendingActions>(singletonC, 9));
    this.searchPreferenceManagerProvider = DoubleCheck.provider(new SwitchingProvider<SearchPreferenceManager>(singletonC, 10));
    this.recoveryModuleConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<RecoveryModuleConfiguration>(singletonC, 11));
    // Left unwrapped, so calling eventsManagerProvider.get() directly would build a new
    // EventsManager every time. Every use in this file goes through provideEventsManagerProvider
    // instead.
    this.eventsManagerProvider = new SwitchingProvider<>(singletonC, 12);
    // The raw cast lets the EventsManager provider stand in for Provider<EventListeners>. The
    // DoubleCheck here is what makes id 12 a singleton.
    this.provideEventsManagerProvider = DoubleCheck.provider((Provider) eventsManagerProvider);
    this.accountProvider = DoubleCheck.provider(new SwitchingProvider<AccountProvider>(singletonC, 13));
    // Same pattern as id 12. The unwrapped provider for id 14 is memoized only through the wrapper
    // assigned on the next line, which HomeFragment injection reads.
    this.adobeManagerImplProvider = new SwitchingProvider<>(singletonC, 14);
    this.provideAdobeManagerProvider = DoubleCheck.provider((Provider) adobeManagerImplProvider);
    this.recoverySessionProvider = DoubleCheck.provider(new SwitchingProvider<RecoverySession>(singletonC, 15));
    this.recoveryDataConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<RecoveryDataConfiguration>(singletonC, 16));
    // Id 19 builds the casinonative network config and is memoized only through
    // provideNetworkConfigurationProvider, which id 18 reads. The chain behind CasinoRepository is
    // 17, then 18, then 19; the objects are finished in reverse order on the first get of id 17.
    this.casinoNetworkAppConfigProvider = new SwitchingProvider<>(singletonC, 19);
    this.provideNetworkConfigurationProvider = DoubleCheck.provider((Provider) casinoNetworkAppConfigProvider);
    // The casinonative RemoteServices (id 18) is shared by two repositories, ids 17 and 23, so
    // both talk through one instance and one network config.
    this.remoteServicesProvider = DoubleCheck.provider(new SwitchingProvider<RemoteServices>(singletonC, 18));
    this.casinoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CasinoRepository>(singletonC, 17));
    // Gameswrapper chain: GameRepository (20) needs RemoteServices (21), which needs the
    // NetworkAppConfig (22) wrapped on the next line. Id 22 in turn pulls authentication (3) and
    // game configuration (0).
    this.networkAppConfigProvider = new SwitchingProvider<>(singletonC, 22);
    this.provideNetworkConfigurationProvider2 = DoubleCheck.provider((Provider) networkAppConfigProvider);
    // Memoized so that every GameRepository dependency resolves to one gameswrapper
    // RemoteServices. Because id 20 is memoized as well, this is built at most once.
    this.remoteServicesProvider2 = DoubleCheck.provider(new SwitchingProvider<com.mibetia.gameswrapper.data.remote.apiservice.RemoteServices>(singletonC, 21));
    this.gameRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GameRepository>(singletonC, 20));
    // PromoRepository (23) reuses remoteServicesProvider (id 18) rather than having its own.
    // Building it after CasinoRepository reuses the already-built services object.
    this.promoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PromoRepository>(singletonC, 23));
    // Recovery chain: RecoveryDataRepository (24) needs RemoteServices (25), which needs
    // RPNetworkAppConfig (26). Each is built once, and only when a recovery view model first asks
    // for the repository.
    this.rPNetworkAppConfigProvider = new SwitchingProvider<>(singletonC, 26);
    this.provideNetworkConfigurationProvider3 = DoubleCheck.provider((Provider) rPNetworkAppConfigProvider);
    this.remoteServicesProvider3 = DoubleCheck.provider(new SwitchingProvider<com.mibetia.recoverypassword.data.remote.apiservice.RemoteServices>(singletonC, 25));
    // Last assignment. Any id from 0 to 26 now has a provider, and the root switch has a case for
    // each of them.
    this.recoveryDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RecoveryDataRepository>(singletonC, 24));
  }

  // Delegates to injectBaseApplication2. The returned instance is ignored because injection sets
  // fields on the argument itself.
  @Override
  public void injectBaseApplication(BaseApplication baseApplication) {
    injectBaseApplication2(baseApplication);
  }

  // The three accessors below return the memoized singletons. Each one builds its object, and
  // anything that object depends on, on first call.
  @Override
  public CasinoGameProvider casinoGameProvider() {
    return casinoGameProvider.get();
  }

  @Override
  public GameUtils gameUtils() {
    return gameUtilsProvider.get();
  }

  // Returns the same preferences storage object that every fragment, view model and repository in
  // this file receives.
  @Override
  public PreferencesStorage preferenceStorage() {
    return preferencesStorageProvider.get();
  }

  // Contributes no values to this flag set: the method always returns an empty set.
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  // Each call returns a fresh builder, and every retained component built from it shares this
  // root's singletons.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Each call returns a new service builder; the service component it builds reaches singletons
  // through this root.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Fills fields on a GameSession made by its factory. Preferences storage (id 2) and game
  // configuration (id 0) are built first if they do not exist yet. This runs after construction,
  // so the GameSession constructor cannot see these fields.
  private GameSession injectGameSession(GameSession instance) {
    GameSession_MembersInjector.injectPreferencesStorage(instance, preferencesStorageProvider.get());
    GameSession_MembersInjector.injectGameConfiguration(instance, gameConfigurationProvider.get());
    return instance;
  }

  // Fills three fields after construction. Building id 6 for the first time may build
  // authentication (3), game configuration (0) and preferences storage (2).
  private UrlHandler injectUrlHandler(UrlHandler instance) {
    UrlHandler_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    UrlHandler_MembersInjector.injectGameConfiguration(instance, gameConfigurationProvider.get());
    UrlHandler_MembersInjector.injectPreferencesStorage(instance, preferencesStorageProvider.get());
    return instance;
  }

  // Fills eight GameUtils fields from singletons. Getting gameSessionProvider also builds
  // preferences storage and game configuration, the URL handler pulls authentication, and id 8
  // pulls authentication too. None of the eight dependencies asks for id 1, so the build finishes
  // without re-entering GameUtils.
  private GameUtils injectGameUtils(GameUtils instance) {
    GameUtils_MembersInjector.injectPreferencesStorage(instance, preferencesStorageProvider.get());
    GameUtils_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    GameUtils_MembersInjector.injectGameSession(instance, gameSessionProvider.get());
    GameUtils_MembersInjector.injectGameConfiguration(instance, gameConfigurationProvider.get());
    GameUtils_MembersInjector.injectGamePreferenceManager(instance, gamePreferenceManagerProvider.get());
    GameUtils_MembersInjector.injectUrlHandler(instance, urlHandlerProvider.get());
    GameUtils_MembersInjector.injectGameProvider(instance, casinoGameProvider.get());
    GameUtils_MembersInjector.injectAdobe(instance, adobeProvider.get());
    return instance;
  }

  // Sets four fields on the application. When nothing has been built yet, this builds game
  // configuration, GameUtils (and through it ids 2 through 8), preferences storage and id 8, in
  // that order. The later lookups then reuse what GameUtils already triggered.
  private BaseApplication injectBaseApplication2(BaseApplication instance) {
    BaseApplication_MembersInjector.injectGameConfig(instance, gameConfigurationProvider.get());
    BaseApplication_MembersInjector.injectGameUtil(instance, gameUtilsProvider.get());
    BaseApplication_MembersInjector.injectPreferencesStorage(instance, preferencesStorageProvider.get());
    BaseApplication_MembersInjector.injectAdobe(instance, adobeProvider.get());
    return instance;
  }

  // Sets the app session field from game configuration (id 0) and the game session from id 4. The
  // repository itself was already constructed with the casinonative RemoteServices.
  private CasinoRepository injectCasinoRepository(CasinoRepository instance) {
    CasinoRepository_MembersInjector.injectAppSession(instance, gameConfigurationProvider.get());
    CasinoRepository_MembersInjector.injectGameSession(instance, gameSessionProvider.get());
    return instance;
  }

  // Sets four fields after GameRepository_Factory built the instance around the gameswrapper
  // RemoteServices (id 21).
  private GameRepository injectGameRepository(GameRepository instance) {
    GameRepository_MembersInjector.injectAppSession(instance, gameConfigurationProvider.get());
    GameRepository_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    GameRepository_MembersInjector.injectPreferencesStorage(instance, preferencesStorageProvider.get());
    GameRepository_MembersInjector.injectGameSession(instance, gameSessionProvider.get());
    return instance;
  }

  // Same shape as injectGameRepository but on the casinonative RemoteServices. Four singletons are
  // filled in after construction.
  private PromoRepository injectPromoRepository(PromoRepository instance) {
    PromoRepository_MembersInjector.injectAppSession(instance, gameConfigurationProvider.get());
    PromoRepository_MembersInjector.injectGameSession(instance, gameSessionProvider.get());
    PromoRepository_MembersInjector.injectPreferencesStorage(instance, preferencesStorageProvider.get());
    PromoRepository_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    return instance;
  }

  // Adds the recovery configuration (id 11) and recovery session (id 15). The recovery session is
  // also given directly to two recovery fragments, so the repository and those fragments share one
  // session object.
  private RecoveryDataRepository injectRecoveryDataRepository(RecoveryDataRepository instance) {
    RecoveryDataRepository_MembersInjector.injectRecoveryConfig(instance, recoveryModuleConfigurationProvider.get());
    RecoveryDataRepository_MembersInjector.injectRecoverySession(instance, recoverySessionProvider.get());
    return instance;
  }

  // Collects the one module the root needs; only applicationContextModule is stored.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null argument throws at once through checkNotNull, rather than later at build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The deprecated setters below check their argument for null and then drop it. Nothing is
     * stored, so calling them changes no binding.
     */
    @Deprecated
    public Builder hiltWrapper_ApplicationModule(
        HiltWrapper_ApplicationModule hiltWrapper_ApplicationModule) {
      Preconditions.checkNotNull(hiltWrapper_ApplicationModule);
      return this;
    }

    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_InterfaceModule(
        HiltWrapper_InterfaceModule hiltWrapper_InterfaceModule) {
      Preconditions.checkNotNull(hiltWrapper_InterfaceModule);
      return this;
    }

    /**
     * Three overloads share this name and differ only by parameter type, one per module package.
     * Each behaves exactly like the others.
     */
    @Deprecated
    public Builder hiltWrapper_InterfaceModule(
        com.mibetia.gameswrapper.domain.di.HiltWrapper_InterfaceModule hiltWrapper_InterfaceModule) {
      Preconditions.checkNotNull(hiltWrapper_InterfaceModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_InterfaceModule(
        com.mibetia.recoverypassword.domain.di.HiltWrapper_InterfaceModule hiltWrapper_InterfaceModule) {
      Preconditions.checkNotNull(hiltWrapper_InterfaceModule);
      return this;
    }

    /**
     * Throws IllegalStateException when applicationContextModule was never set. Otherwise each
     * call returns a new root with its own separate set of singletons.
     */
    public BaseApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerBaseApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  // Builder for a view component under a fragment. It carries all three ancestors so the built
  // component can reach their providers, and it requires view() to be called before build().
  private static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * A missing view throws IllegalStateException here. When the view is present, the ancestors
     * are passed on unchanged.
     */
    @Override
    public BaseApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Fragment-level builder. The fragment is mandatory, and each build() yields a new FragmentCImpl
  // bound to the same activity component.
  private static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Every fragment component built here shares the activity's two controller providers through
     * activityCImpl.
     */
    @Override
    public BaseApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Like ViewWithFragmentCBuilder, but for views attached directly to an activity, so no fragment
  // component is held.
  private static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds the view-model component. A non-null SavedStateHandle must be supplied first, as the
  // check in build() enforces.
  private static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Activity builder. build() creates fresh instances of the two module classes, so each activity
  // component gets its own controller providers.
  private static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The first module comes from the gameswrapper package and the second from recoverypassword.
      // ActivityCImpl keeps both so that its switch cases 0 and 1 can call their respective
      // factory methods.
      return new ActivityCImpl(singletonC, activityRetainedCImpl, new RecaptchaModule(),
          new com.mibetia.recoverypassword.domain.di.RecaptchaModule(), activity);
    }
  }

  // Takes no arguments, so build() can be called straight away. Each call makes a new retained
  // component with its own lifecycle provider.
  private static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Service builder; service() must be set before build() or an IllegalStateException is thrown.
  private static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Holds its ancestors only and declares no bindings or inject methods. Anything a view here
  // needs comes through those ancestors' components.
  private static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Per-fragment component. Its inject methods route each fragment type to a helper that sets the
  // fragment's fields from root singletons, plus the activity's controller providers for fields of
  // that type.
  private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so fragments and their activity share one factory setup
     * built from the activity component's keys and builder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes its own instance as the fragment ancestor of the new builder.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectGameMainFragment(GameMainFragment gameMainFragment) {
      injectGameMainFragment2(gameMainFragment);
    }

    @Override
    public void injectPreferredMainFragment(PreferredMainFragment preferredMainFragment) {
      injectPreferredMainFragment2(preferredMainFragment);
    }

    @Override
    public void injectCasinoLegendFragment(CasinoLegendFragment casinoLegendFragment) {
      injectCasinoLegendFragment2(casinoLegendFragment);
    }

    @Override
    public void injectCasinoLegendMainFragment(CasinoLegendMainFragment casinoLegendMainFragment) {
      injectCasinoLegendMainFragment2(casinoLegendMainFragment);
    }

    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
      injectCategoryFragment2(categoryFragment);
    }

    @Override
    public void injectDetailsFragment(DetailsFragment detailsFragment) {
      injectDetailsFragment2(detailsFragment);
    }

    @Override
    public void injectHomeMainFragment(HomeMainFragment homeMainFragment) {
      injectHomeMainFragment2(homeMainFragment);
    }

    @Override
    public void injectPromoDetailsFragment(PromoDetailsFragment promoDetailsFragment) {
      injectPromoDetailsFragment2(promoDetailsFragment);
    }

    @Override
    public void injectPromoMainFragment(PromoMainFragment promoMainFragment) {
      injectPromoMainFragment2(promoMainFragment);
    }

    /**
     * Empty body, so PromoPrizesFragment gets no fields from this component. The same holds for
     * every other empty inject method below.
     */
    @Override
    public void injectPromoPrizesFragment(PromoPrizesFragment promoPrizesFragment) {
    }

    @Override
    public void injectPromoRankingsFragment(PromoRankingsFragment promoRankingsFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectSearchListFragment(SearchListFragment searchListFragment) {
      injectSearchListFragment2(searchListFragment);
    }

    @Override
    public void injectSearchMainFragment(SearchMainFragment searchMainFragment) {
      injectSearchMainFragment2(searchMainFragment);
    }

    @Override
    public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {
      injectSearchResultFragment2(searchResultFragment);
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    @Override
    public void injectChangePassConfirmFragment(ChangePassConfirmFragment changePassConfirmFragment) {
    }

    @Override
    public void injectChangePassFragment(ChangePassFragment changePassFragment) {
      injectChangePassFragment2(changePassFragment);
    }

    @Override
    public void injectChangePassMainFragment(ChangePassMainFragment changePassMainFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
      injectFeedbackFragment2(feedbackFragment);
    }

    @Override
    public void injectNavigationSubmenuFragment(NavigationSubmenuFragment navigationSubmenuFragment) {
    }

    @Override
    public void injectOtherAppsFragment(OtherAppsFragment otherAppsFragment) {
      injectOtherAppsFragment2(otherAppsFragment);
    }

    @Override
    public void injectPersonalizationFragment(PersonalizationFragment personalizationFragment) {
      injectPersonalizationFragment2(personalizationFragment);
    }

    @Override
    public void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment) {
      injectOnBoardingFragment2(onBoardingFragment);
    }

    @Override
    public void injectPermissionCheckFragment(PermissionCheckFragment permissionCheckFragment) {
      injectPermissionCheckFragment2(permissionCheckFragment);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    @Override
    public void injectWebFragment(WebFragment webFragment) {
      injectWebFragment2(webFragment);
    }

    @Override
    public void injectRecoverPassInputFragment(RecoverPassInputFragment recoverPassInputFragment) {
      injectRecoverPassInputFragment2(recoverPassInputFragment);
    }

    @Override
    public void injectRecoverPassOtpFragment(RecoverPassOtpFragment recoverPassOtpFragment) {
    }

    @Override
    public void injectRecoverPassOtpOptionFragment(RecoverPassOtpOptionFragment recoverPassOtpOptionFragment) {
      injectRecoverPassOtpOptionFragment2(recoverPassOtpOptionFragment);
    }

    @Override
    public void injectRecoverUsernameInputFragment(RecoverUsernameInputFragment recoverUsernameInputFragment) {
      injectRecoverUsernameInputFragment2(recoverUsernameInputFragment);
    }

    @Override
    public void injectRecoveryPasswordFragment(RecoveryPasswordFragment recoveryPasswordFragment) {
      injectRecoveryPasswordFragment2(recoveryPasswordFragment);
    }

    @Override
    public void injectRecoveryUsernameFragment(RecoveryUsernameFragment recoveryUsernameFragment) {
      injectRecoveryUsernameFragment2(recoveryUsernameFragment);
    }

    @Override
    public void injectResetPassConfirmFragment(ResetPassConfirmFragment resetPassConfirmFragment) {
      injectResetPassConfirmFragment2(resetPassConfirmFragment);
    }

    @Override
    public void injectResetPassFragment(ResetPassFragment resetPassFragment) {
      injectResetPassFragment2(resetPassFragment);
    }

    @Override
    public void injectResetUsernameConfirmFragment(
        ResetUsernameConfirmFragment resetUsernameConfirmFragment) {
    }

    /**
     * The helpers below each set fields on the given fragment from singletons and return that same
     * object, which the callers ignore.
     */
    private GameMainFragment injectGameMainFragment2(GameMainFragment instance) {
      GameMainFragment_MembersInjector.injectActions(instance, singletonC.pendingActionsProvider.get());
      GameMainFragment_MembersInjector.injectAdobe(instance, singletonC.adobeProvider.get());
      return instance;
    }

    private PreferredMainFragment injectPreferredMainFragment2(PreferredMainFragment instance) {
      PreferredMainFragment_MembersInjector.injectCasinoGameProvider(instance, singletonC.casinoGameProvider.get());
      PreferredMainFragment_MembersInjector.injectAdobe(instance, singletonC.adobeProvider.get());
      return instance;
    }

    /**
     * Mixes authentication (3), the game provider (7), GameUtils (1) and id 8. On a fresh graph,
     * GameUtils alone builds ids 0 and 2 through 8.
     */
    private CasinoLegendFragment injectCasinoLegendFragment2(CasinoLegendFragment instance) {
      CasinoLegendFragment_MembersInjector.injectAuthenticationManager(instance, singletonC.authenticationManagerProvider.get());
      CasinoLegendFragment_MembersInjector.injectCasinoGameProvider(instance, singletonC.casinoGameProvider.get());
      CasinoLegendFragment_MembersInjector.injectGameUtils(instance, singletonC.gameUtilsProvider.get());
      CasinoLegendFragment_MembersInjector.injectAdobe(instance, singletonC.adobeProvider.get());
      return instance;
    }

    private CasinoLegendMainFragment injectCasinoLegendMainFragment2(
        CasinoLegendMainFragment instance) {
      CasinoLegendMainFragment_MembersInjector.injectAdobe(instance, singletonC.adobeProvider.get());
      return instance;
    }

    /**
     * Reads the same game preference manager (id 5) that CasinoViewModel receives, so the fragment
     * and the view model see one preference store.
     */
    private CategoryFragment injectCategoryFragment2(CategoryFragment instance) {
      CategoryFragment_MembersInjector.injectCasinoGameProvider(instance, singletonC.casinoGameProvider.get());
      CategoryFragment_MembersInjector.injectGamePreferenceManager(instance, singletonC.gamePreferenceManagerProvider.get());
      CategoryFragment_MembersInjector.injectGameUtils(instance, singletonC.gameUtilsProvider.get());
      CategoryFragment_MembersInjector.injectAdobe(instance, singletonC.adobeProvider.get());
      return instance;
    }

    private DetailsFragment injectDetailsFragment2(DetailsFragment instance) {
      DetailsFragment_MembersInjector.injectCasinoGameProvider(instance, singletonC.casinoGameProvider.get());
      DetailsFragment_MembersInjector.injectGamePreferenceManager(instance, singletonC.gamePreferenceManagerProvider.get());
      DetailsFragment_MembersInjector.injectGameUtils(instance, singletonC.gameUtilsProvider.get());
      return instance;
    }

    /**
     * Reads six singletons. Pending actions (id 9) and preferences storage are shared with
     * MainActivity, which injects from the same providers.
     */
    private HomeMainFragment injectHomeMainFragment2(HomeMainFragment instance) {
      HomeMainFragment_MembersInjector.injectAuthenticationManager(instance, singletonC.authenticationManagerProvider.get());
      HomeMainFragment_MembersInjector.injectCasinoGameProvider(instance, singletonC.casinoGameProvider.get());
      HomeMainFragment_MembersInjector.injectGameUtils(instance, singletonC.gameUtilsProvider.get());
      HomeMainFragment_MembersInjector.injectAdobe(instance, singletonC.adobeProvider.get());
      HomeMainFragment_MembersInjector.injectPreferenceStorage(instance, singletonC.preferencesStorageProvider.get());
      HomeMainFragment_MembersInjector.injectActions(instance, singletonC.pendingActionsProvider.get());
      return instance;
    }

    private PromoDetailsFragment injectPromoDetailsFragment2(PromoDetailsFragment instance) {
      PromoDetailsFragment_MembersInjector.injectAdobe(instance, singletonC.adobeProvider.get());
      PromoDetailsFragment_MembersInjector.injectAuthenticationManager(instance, singletonC.authenticationManagerProvider.get());
      PromoDetailsFragment_MembersInjector.injectGameUtils(instance, singletonC.gameUtilsProvider.get());
      PromoDetailsFragment_MembersInjector.injectPreferencesStorage(instance, singletonC.preferencesStorageProvider.get());
      return instance;
    }

    private PromoMainFragment injectPromoMainFragment2(PromoMainFragment instance) {
      PromoMainFragment_MembersInjector.injectAdobe(instance, singletonC.adobeProvider.get());
      PromoMainFragment_MembersInjector.injectAuthenticationManager(instance, singletonC.authenticationManagerProvider.get());
      PromoMainFragment_MembersInjector.injectPreferencesStorage(instance, singletonC.preferencesStorageProvider.get());
      PromoMainFragment_MembersInjector.injectActions(instance, singletonC.pendingActionsProvider.get());
      return instance;
    }

    /**
     * Gives the search screen the game provider, GameUtils and id 8. The search preference manager
     * is left to the list and result fragments.
     */
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectCasinoGameProvider(instance, singletonC.casinoGameProvider.get());
      SearchFragment_MembersInjector.injectGameUtils(instance, singletonC.gameUtilsProvider.get());
      SearchFragment_MembersInjector.injectAdobe(instance, singletonC.adobeProvider.get());
      return instance;
    }

    /**
     * SearchListFragment, SearchResultFragment and SearchViewModel all receive id 10, so saved
     * search data is read through one instance.
     */
    private SearchListFragment injectSearchListFragment2(SearchListFragment instance) {
      SearchListFragment_MembersInjector.injectSearchPreferenceManager(instance, singletonC.searchPreferenceManagerProvider.get());
      SearchListFragment_MembersInjector.injectCasinoGameProvider(instance, singletonC.casinoGameProvider.get());
      return instance;
    }

    private SearchMainFragment injectSearchMainFragment2(SearchMainFragment instance) {
      SearchMainFragment_MembersInjector.injectAdobe(instance, singletonC.adobeProvider.get());
      return instance;
    }

    private SearchResultFragment injectSearchResultFragment2(SearchResultFragment instance) {
      SearchResultFragment_MembersInjector.injectCasinoGameProvider(instance, singletonC.casinoGameProvider.get());
      SearchResultFragment_MembersInjector.injectSearchPreferenceManager(instance, singletonC.searchPreferenceManagerProvider.get());
      SearchResultFragment_MembersInjector.injectGameUtils(instance, singletonC.gameUtilsProvider.get());
      SearchResultFragment_MembersInjector.injectAdobe(instance, singletonC.adobeProvider.get());
      return instance;
    }

    /**
     * Receives only preferences storage (id 2).
     */
    private MainFragment injectMainFragment2(MainFragment instance) {
      MainFragment_MembersInjector.injectPreferencesStorage(instance, singletonC.preferencesStorageProvider.get());
      return instance;
    }

    /**
     * This gameswrapper fragment takes the recoverypassword module's configuration (id 11), the
     * same object the recovery fragments use.
     */
    private ChangePassFragment injectChangePassFragment2(ChangePassFragment instance) {
      ChangePassFragment_MembersInjector.injectRecoveryConfig(instance, singletonC.recoveryModuleConfigurationProvider.get());
      return instance;
    }

    /**
     * The only fragment here that mixes all three sources: plain root singletons, the two
     * separately wrapped root providers (ids 12 and 14) and the activity's first controller
     * provider.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectGameConfiguration(instance, singletonC.gameConfigurationProvider.get());
      HomeFragment_MembersInjector.injectEventsManager(instance, singletonC.provideEventsManagerProvider.get());
      // Uses the activity's first controller, from the gameswrapper module, so every HomeFragment
      // in one activity shares it. A new activity component builds a new one.
      HomeFragment_MembersInjector.injectRecaptchaController(instance, activityCImpl.provideRacaptchaControllerProvider.get());
      HomeFragment_MembersInjector.injectAuthenticationManager(instance, singletonC.authenticationManagerProvider.get());
      HomeFragment_MembersInjector.injectGameSession(instance, singletonC.gameSessionProvider.get());
      HomeFragment_MembersInjector.injectPreferencesStorage(instance, singletonC.preferencesStorageProvider.get());
      HomeFragment_MembersInjector.injectAccountProvider(instance, singletonC.accountProvider.get());
      HomeFragment_MembersInjector.injectUrlHandler(instance, singletonC.urlHandlerProvider.get());
      HomeFragment_MembersInjector.injectAdobeManager(instance, singletonC.provideAdobeManagerProvider.get());
      return instance;
    }

    /**
     * Feedback and other-apps fragments each receive only the game session (id 4), which builds
     * preferences storage and game configuration on first use.
     */
    private FeedbackFragment injectFeedbackFragment2(FeedbackFragment instance) {
      FeedbackFragment_MembersInjector.injectGameSession(instance, singletonC.gameSessionProvider.get());
      return instance;
    }

    private OtherAppsFragment injectOtherAppsFragment2(OtherAppsFragment instance) {
      OtherAppsFragment_MembersInjector.injectGameSession(instance, singletonC.gameSessionProvider.get());
      return instance;
    }

    private PersonalizationFragment injectPersonalizationFragment2(
        PersonalizationFragment instance) {
      PersonalizationFragment_MembersInjector.injectPreferencesStorage(instance, singletonC.preferencesStorageProvider.get());
      PersonalizationFragment_MembersInjector.injectAuthenticationManager(instance, singletonC.authenticationManagerProvider.get());
      return instance;
    }

    private OnBoardingFragment injectOnBoardingFragment2(OnBoardingFragment instance) {
      OnBoardingFragment_MembersInjector.injectPreferencesStorage(instance, singletonC.preferencesStorageProvider.get());
      return instance;
    }

    private PermissionCheckFragment injectPermissionCheckFragment2(PermissionCheckFragment instance) {
      PermissionCheckFragment_MembersInjector.injectPreferencesStorage(instance, singletonC.preferencesStorageProvider.get());
      PermissionCheckFragment_MembersInjector.injectGameSession(instance, singletonC.gameSessionProvider.get());
      return instance;
    }

    /**
     * Takes game configuration and game session. Because id 4 itself injects id 0, the session
     * already holds the same configuration object.
     */
    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      SplashFragment_MembersInjector.injectGameConfiguration(instance, singletonC.gameConfigurationProvider.get());
      SplashFragment_MembersInjector.injectGameSession(instance, singletonC.gameSessionProvider.get());
      return instance;
    }

    /**
     * Receives the EventListeners-typed provider, which is the same single EventsManager that
     * HomeFragment gets.
     */
    private WebFragment injectWebFragment2(WebFragment instance) {
      WebFragment_MembersInjector.injectEventsManager(instance, singletonC.provideEventsManagerProvider.get());
      WebFragment_MembersInjector.injectUrlHandler(instance, singletonC.urlHandlerProvider.get());
      WebFragment_MembersInjector.injectGameSession(instance, singletonC.gameSessionProvider.get());
      WebFragment_MembersInjector.injectAuthenticationManager(instance, singletonC.authenticationManagerProvider.get());
      WebFragment_MembersInjector.injectPreferencesStorage(instance, singletonC.preferencesStorageProvider.get());
      return instance;
    }

    private RecoverPassInputFragment injectRecoverPassInputFragment2(
        RecoverPassInputFragment instance) {
      // Recovery fragments use the activity's second controller provider, from the
      // recoverypassword module, not the one HomeFragment receives.
      RecoverPassInputFragment_MembersInjector.injectRecaptchaController(instance, activityCImpl.provideRacaptchaControllerProvider2.get());
      RecoverPassInputFragment_MembersInjector.injectRecoveryConfig(instance, singletonC.recoveryModuleConfigurationProvider.get());
      RecoverPassInputFragment_MembersInjector.injectRecoverySession(instance, singletonC.recoverySessionProvider.get());
      return instance;
    }

    /**
     * Shares recovery session (15) and configuration (11) with RecoverPassInputFragment and the
     * recovery repository.
     */
    private RecoverPassOtpOptionFragment injectRecoverPassOtpOptionFragment2(
        RecoverPassOtpOptionFragment instance) {
      RecoverPassOtpOptionFragment_MembersInjector.injectRecoverySession(instance, singletonC.recoverySessionProvider.get());
      RecoverPassOtpOptionFragment_MembersInjector.injectRecoveryConfig(instance, singletonC.recoveryModuleConfigurationProvider.get());
      return instance;
    }

    private RecoverUsernameInputFragment injectRecoverUsernameInputFragment2(
        RecoverUsernameInputFragment instance) {
      RecoverUsernameInputFragment_MembersInjector.injectRecoveryConfig(instance, singletonC.recoveryModuleConfigurationProvider.get());
      RecoverUsernameInputFragment_MembersInjector.injectRecaptchaController(instance, activityCImpl.provideRacaptchaControllerProvider2.get());
      return instance;
    }

    private RecoveryPasswordFragment injectRecoveryPasswordFragment2(
        RecoveryPasswordFragment instance) {
      RecoveryPasswordFragment_MembersInjector.injectRecoveryConfig(instance, singletonC.recoveryModuleConfigurationProvider.get());
      return instance;
    }

    private RecoveryUsernameFragment injectRecoveryUsernameFragment2(
        RecoveryUsernameFragment instance) {
      RecoveryUsernameFragment_MembersInjector.injectRecoveryConfig(instance, singletonC.recoveryModuleConfigurationProvider.get());
      return instance;
    }

    /**
     * Only injection site for RecoveryDataConfiguration (id 16). The other recovery fragments take
     * RecoveryModuleConfiguration instead.
     */
    private ResetPassConfirmFragment injectResetPassConfirmFragment2(
        ResetPassConfirmFragment instance) {
      ResetPassConfirmFragment_MembersInjector.injectRecoveryConfiguration(instance, singletonC.recoveryDataConfigurationProvider.get());
      return instance;
    }

    private ResetPassFragment injectResetPassFragment2(ResetPassFragment instance) {
      ResetPassFragment_MembersInjector.injectRecoveryConfig(instance, singletonC.recoveryModuleConfigurationProvider.get());
      return instance;
    }
  }

  // Per-activity component. It holds the two module objects passed by ActivityCBuilder and two
  // memoized controller providers built from them, and its child builders hand this instance to
  // every fragment and view component made under it.
  private static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final RecaptchaModule recaptchaModule;

    private final com.mibetia.recoverypassword.domain.di.RecaptchaModule recaptchaModule2;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Built from the first module field through switch case 0 and memoized per activity component.
     */
    private Provider<RecaptchaController> provideRacaptchaControllerProvider;

    /**
     * Built from the second module field through switch case 1, so it is a separate object from
     * the first provider's controller.
     */
    private Provider<RecaptchaController> provideRacaptchaControllerProvider2;

    private ActivityCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, RecaptchaModule recaptchaModuleParam,
        com.mibetia.recoverypassword.domain.di.RecaptchaModule recaptchaModuleParam2,
        Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.recaptchaModule = recaptchaModuleParam;
      this.recaptchaModule2 = recaptchaModuleParam2;
      initialize(recaptchaModuleParam, recaptchaModuleParam2, activityParam);

    }

    /**
     * Sets up both controller providers without building either one; ids 0 and 1 select which
     * module's factory method runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RecaptchaModule recaptchaModuleParam,
        final com.mibetia.recoverypassword.domain.di.RecaptchaModule recaptchaModuleParam2,
        final Activity activityParam) {
      this.provideRacaptchaControllerProvider = DoubleCheck.provider(new SwitchingProvider<RecaptchaController>(singletonC, activityRetainedCImpl, activityCImpl, 0));
      this.provideRacaptchaControllerProvider2 = DoubleCheck.provider(new SwitchingProvider<RecaptchaController>(singletonC, activityRetainedCImpl, activityCImpl, 1));
    }

    /**
     * Assembles a new InternalFactoryFactory on each call from the Application, the view-model
     * keys and a fresh ViewModelCBuilder. FragmentCImpl returns this same result for its
     * fragments.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Builds the key set anew on each call, sized for nine entries, one from each view-model key
     * module. The same nine view-model classes appear as keys in
     * ViewModelCImpl.getHiltViewModelMap.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(9).add(CasinoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PromoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RecoverUsernameViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Each call returns a new builder tied to this activity's retained component, not to the
     * activity itself.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Empty body, so RemoteActivity receives no fields from this component.
     */
    @Override
    public void injectRemoteActivity(RemoteActivity remoteActivity) {
    }

    /**
     * Fills MainActivity from root singletons only. On a fresh graph the first lookup builds
     * GameUtils and every id it depends on.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectGameUtils(instance, singletonC.gameUtilsProvider.get());
      MainActivity_MembersInjector.injectPreferencesStorage(instance, singletonC.preferencesStorageProvider.get());
      MainActivity_MembersInjector.injectActions(instance, singletonC.pendingActionsProvider.get());
      return instance;
    }

    /**
     * Activity-level switch. Ids 0 and 1 produce controllers from different modules; any other id
     * throws AssertionError, which initialize() never triggers because it uses only 0 and 1.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Both cases return the same controller type, so swapping the ids would give HomeFragment
        // the recovery module's controller and the recovery fragments the other one, without any
        // type error.
        switch (id) {
          case 0: // com.mibetia.recaptcha.controller.RecaptchaController
          return (T) com.mibetia.gameswrapper.domain.di.RecaptchaModule_ProvideRacaptchaControllerFactory.provideRacaptchaController(activityCImpl.recaptchaModule);

          case 1: // com.mibetia.recaptcha.controller.RecaptchaController
          return (T) RecaptchaModule_ProvideRacaptchaControllerFactory.provideRacaptchaController(activityCImpl.recaptchaModule2);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-view-model component. Its providers are plain SwitchingProviders without DoubleCheck, so
  // each get() builds a new view model, while the repositories and singletons passed in come from
  // the root.
  private static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<CasinoViewModel> casinoViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<PromoViewModel> promoViewModelProvider;

    private Provider<RecoverPasswordViewModel> recoverPasswordViewModelProvider;

    private Provider<RecoverUsernameViewModel> recoverUsernameViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * The SavedStateHandle is handed to initialize(). The parent retained component is kept so the
     * providers can be given it.
     */
    private ViewModelCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Ids 0 through 8 follow the alphabetical order of the map entries below: casino, change
      // password, feedback, home, promo, recover password, recover username, search, splash.
      this.casinoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.promoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.recoverPasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.recoverUsernameViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
    }

    /**
     * Maps each view model's full class name to its provider, with raw casts widening each typed
     * provider to Provider<ViewModel>. A new map is built on every call.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(9).put("com.mibetia.casinonative.presentation.viewmodels.CasinoViewModel", ((Provider) casinoViewModelProvider)).put("com.mibetia.gameswrapper.presentation.viewmodel.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.mibetia.gameswrapper.presentation.viewmodel.FeedbackViewModel", ((Provider) feedbackViewModelProvider)).put("com.mibetia.gameswrapper.presentation.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.mibetia.casinonative.presentation.viewmodels.PromoViewModel", ((Provider) promoViewModelProvider)).put("com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel", ((Provider) recoverPasswordViewModelProvider)).put("com.mibetia.recoverypassword.presentation.viewmodel.RecoverUsernameViewModel", ((Provider) recoverUsernameViewModelProvider)).put("com.mibetia.casinonative.presentation.viewmodels.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.mibetia.gameswrapper.presentation.viewmodel.SplashViewModel", ((Provider) splashViewModelProvider)).build();
    }

    /**
     * Fills five fields after CasinoViewModel_Factory built the instance with the casino
     * repository (id 17).
     */
    private CasinoViewModel injectCasinoViewModel(CasinoViewModel instance) {
      CasinoViewModel_MembersInjector.injectCasinoGameProvider(instance, singletonC.casinoGameProvider.get());
      CasinoViewModel_MembersInjector.injectGameSharedPreferences(instance, singletonC.gamePreferenceManagerProvider.get());
      CasinoViewModel_MembersInjector.injectAuthenticationManager(instance, singletonC.authenticationManagerProvider.get());
      CasinoViewModel_MembersInjector.injectGameUtils(instance, singletonC.gameUtilsProvider.get());
      CasinoViewModel_MembersInjector.injectPreferencesStorage(instance, singletonC.preferencesStorageProvider.get());
      return instance;
    }

    /**
     * Adds authentication and preferences storage after construction, on top of the four
     * constructor arguments passed in case 3.
     */
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      HomeViewModel_MembersInjector.injectAuthenticationManager(instance, singletonC.authenticationManagerProvider.get());
      HomeViewModel_MembersInjector.injectPreferencesStorage(instance, singletonC.preferencesStorageProvider.get());
      return instance;
    }

    private SearchViewModel injectSearchViewModel(SearchViewModel instance) {
      SearchViewModel_MembersInjector.injectCasinoGameProvider(instance, singletonC.casinoGameProvider.get());
      SearchViewModel_MembersInjector.injectSearchPreferenceManager(instance, singletonC.searchPreferenceManagerProvider.get());
      return instance;
    }

    /**
     * Switch over the ids set in initialize(). Cases 0, 3 and 7 go through a factory and then
     * member injection; the other six call a constructor directly.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.mibetia.casinonative.presentation.viewmodels.CasinoViewModel
          // The first CasinoViewModel built in the app also triggers the whole casinonative chain,
          // ids 17, 18 and 19.
          return (T) viewModelCImpl.injectCasinoViewModel(CasinoViewModel_Factory.newInstance(singletonC.casinoRepositoryProvider.get()));

          case 1: // com.mibetia.gameswrapper.presentation.viewmodel.ChangePasswordViewModel
          // Cases 1, 2, 3 and 8 share one GameRepository (id 20), so all four kinds of view model
          // talk through the same repository.
          return (T) new ChangePasswordViewModel(singletonC.gameRepositoryProvider.get());

          case 2: // com.mibetia.gameswrapper.presentation.viewmodel.FeedbackViewModel
          return (T) new FeedbackViewModel(singletonC.gameRepositoryProvider.get(), singletonC.gameConfigurationProvider.get());

          case 3: // com.mibetia.gameswrapper.presentation.viewmodel.HomeViewModel
          // HomeViewModel also takes the application Context, read from the root's
          // ApplicationContextModule, and then gets two injected fields.
          return (T) viewModelCImpl.injectHomeViewModel(HomeViewModel_Factory.newInstance(singletonC.gameRepositoryProvider.get(), singletonC.gameSessionProvider.get(), singletonC.gameConfigurationProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

          case 4: // com.mibetia.casinonative.presentation.viewmodels.PromoViewModel
          // PromoViewModel gets the promo repository, which shares the casinonative RemoteServices
          // with CasinoViewModel's repository.
          return (T) new PromoViewModel(singletonC.promoRepositoryProvider.get());

          case 5: // com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel
          // Both recovery view models (cases 5 and 6) get the one RecoveryDataRepository (id 24).
          return (T) new RecoverPasswordViewModel(singletonC.recoveryDataRepositoryProvider.get());

          case 6: // com.mibetia.recoverypassword.presentation.viewmodel.RecoverUsernameViewModel
          return (T) new RecoverUsernameViewModel(singletonC.recoveryDataRepositoryProvider.get());

          case 7: // com.mibetia.casinonative.presentation.viewmodels.SearchViewModel
          // SearchViewModel's factory takes no arguments, so both of its dependencies arrive
          // through injectSearchViewModel.
          return (T) viewModelCImpl.injectSearchViewModel(SearchViewModel_Factory.newInstance());

          case 8: // com.mibetia.gameswrapper.presentation.viewmodel.SplashViewModel
          return (T) new SplashViewModel(singletonC.gameRepositoryProvider.get());

          // Reached only for ids outside 0 through 8, which initialize() never creates.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component kept across activity recreation. It holds one memoized lifecycle object and creates
  // activity builders that share it.
  private static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;


      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck gives the component a single lifecycle instance for every caller of
      // getActivityRetainedLifecycle.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * The first call builds the lifecycle object; later calls return that same instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Each run of this case creates a new lifecycle object; the DoubleCheck in initialize()
          // is what keeps it to one per component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Holds its ancestors only; no bindings are declared at view level.
  private static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Service component. Only PushMessagingService is injected, and it receives the root's id 8
  // singleton.
  private static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectPushMessagingService(PushMessagingService pushMessagingService) {
      injectPushMessagingService2(pushMessagingService);
    }

    /**
     * Sets one field on the service and returns the same object, which injectPushMessagingService
     * discards.
     */
    private PushMessagingService injectPushMessagingService2(PushMessagingService instance) {
      PushMessagingService_MembersInjector.injectAdobe(instance, singletonC.adobeProvider.get());
      return instance;
    }
  }

  // Root switch. Each case builds one application-level object and pulls its dependencies through
  // the root's provider fields, so a dependency that was already built is reused rather than
  // constructed again.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerBaseApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerBaseApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.mibetia.gameswrapper.domain.models.GameConfiguration
        // Ids 0, 3, 7, 11, 15 and 16 need nothing and use no-argument constructors.
        return (T) new GameConfiguration();

        case 1: // com.mibetia.casinonative.utils.GameUtils
        // Builds GameUtils through its factory and then fills its eight fields; injectGameUtils
        // shows which singletons this pulls in.
        return (T) singletonC.injectGameUtils(GameUtils_Factory.newInstance());

        case 2: // com.mibetia.gameswrapper.data.util.PreferencesStorage
        // Objects that need only the application Context (ids 2, 5, 9, 10, 13, 19 and 26) get it
        // from the module each time they are built.
        return (T) new PreferencesStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 3: // com.mibetia.gameswrapper.domain.models.AuthenticationManager
        return (T) new AuthenticationManager();

        case 4: // com.mibetia.gameswrapper.data.models.GameSession
        // Same factory-then-inject shape as id 1. The GameSession ends up holding ids 2 and 0.
        return (T) singletonC.injectGameSession(GameSession_Factory.newInstance());

        case 5: // com.mibetia.casinonative.data.util.GamePreferenceManager
        return (T) new GamePreferenceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 6: // com.mibetia.gameswrapper.domain.models.UrlHandler
        // UrlHandler is built empty and then given authentication, game configuration and
        // preferences storage by injectUrlHandler.
        return (T) singletonC.injectUrlHandler(UrlHandler_Factory.newInstance());

        case 7: // com.mibetia.casinonative.data.util.CasinoGameProvider
        return (T) new CasinoGameProvider();

        case 8: // com.mibetia.casinonative.data.util.Adobe
        // Needs authentication (id 3), so building id 8 first builds the authentication manager if
        // it does not exist yet.
        return (T) new Adobe(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.authenticationManagerProvider.get());

        case 9: // com.mibetia.casinonative.domain.impl.PendingActions
        return (T) new PendingActions(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 10: // com.mibetia.casinonative.data.util.SearchPreferenceManager
        return (T) new SearchPreferenceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 11: // com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration
        return (T) new RecoveryModuleConfiguration();

        case 12: // com.mibetia.casinonative.domain.impl.EventsManager
        // Ids 12 and 14 both take the id 8 singleton. They are reached only through their separate
        // DoubleCheck wrappers, so each is built once.
        return (T) new EventsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.adobeProvider.get());

        case 13: // com.mibetia.gameswrapper.domain.models.AccountProvider
        return (T) new AccountProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 14: // com.mibetia.casinonative.domain.impl.AdobeManagerImpl
        return (T) new AdobeManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.adobeProvider.get());

        case 15: // com.mibetia.recoverypassword.data.models.RecoverySession
        return (T) new RecoverySession();

        case 16: // com.mibetia.recoverypassword.data.models.RecoveryDataConfiguration
        return (T) new RecoveryDataConfiguration();

        case 17: // com.mibetia.casinonative.data.repo.CasinoRepository
        // Trace for the first get of id 17: remoteServicesProvider builds id 18, which first gets
        // the wrapped id 19 config. The repository is then constructed and given game
        // configuration (0) and game session (4).
        return (T) singletonC.injectCasinoRepository(CasinoRepository_Factory.newInstance(singletonC.remoteServicesProvider.get()));

        case 18: // com.mibetia.casinonative.data.remote.apiservice.RemoteServices
        // Reads the config through the wrapped field, not casinoNetworkAppConfigProvider directly,
        // so every build of id 18 sees the one memoized config.
        return (T) new RemoteServices(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideNetworkConfigurationProvider.get());

        case 19: // com.mibetia.casinonative.data.remote.config.CasinoNetworkAppConfig
        return (T) new CasinoNetworkAppConfig(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 20: // com.mibetia.gameswrapper.data.repo.GameRepository
        // Like id 17 but on the gameswrapper chain: id 21 is built before the repository is
        // constructed.
        return (T) singletonC.injectGameRepository(GameRepository_Factory.newInstance(singletonC.remoteServicesProvider2.get()));

        case 21: // com.mibetia.gameswrapper.data.remote.apiservice.RemoteServices
        return (T) new com.mibetia.gameswrapper.data.remote.apiservice.RemoteServices(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideNetworkConfigurationProvider2.get());

        case 22: // com.mibetia.gameswrapper.data.remote.config.NetworkAppConfig
        // Unlike the other two network configs, this one depends on authentication (3) and game
        // configuration (0), so those are built first.
        return (T) new NetworkAppConfig(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.authenticationManagerProvider.get(), singletonC.gameConfigurationProvider.get());

        case 23: // com.mibetia.casinonative.data.repo.PromoRepository
        // Shares id 18 with CasinoRepository, so only the repository object itself is new here.
        return (T) singletonC.injectPromoRepository(PromoRepository_Factory.newInstance(singletonC.remoteServicesProvider.get()));

        case 24: // com.mibetia.recoverypassword.data.repo.RecoveryDataRepository
        // Construction needs id 25, which in turn needs the wrapped id 26. The recovery
        // configuration and session are then set by injectRecoveryDataRepository.
        return (T) singletonC.injectRecoveryDataRepository(RecoveryDataRepository_Factory.newInstance(singletonC.remoteServicesProvider3.get()));

        case 25: // com.mibetia.recoverypassword.data.remote.apiservice.RemoteServices
        return (T) new com.mibetia.recoverypassword.data.remote.apiservice.RemoteServices(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideNetworkConfigurationProvider3.get());

        case 26: // com.mibetia.recoverypassword.data.remote.config.RPNetworkAppConfig
        return (T) new RPNetworkAppConfig(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // An unknown id, for example 27, throws an AssertionError carrying that id. initialize()
        // only assigns ids 0 through 26.
        default: throw new AssertionError(id);
      }
    }
  }
}
