/*
 * Defines, as abstract types for Dagger to implement, the component tree Hilt uses for this
 * application. SingletonC, the only @Component, reaches its children solely through builder
 * modules: it installs the ActivityRetainedC and ServiceC builder modules, ActivityRetainedC
 * installs those of ActivityC and ViewModelC, ActivityC those of FragmentC and ViewC, and
 * FragmentC that of ViewWithFragmentC. Hilt's managers fetch a child builder through an entry
 * point on the parent, build the child, then call its _GeneratedInjector method for the Android
 * object. A component sees its own bindings and its ancestors', never a sibling's.
 */
package com.mibetia.casinonative;

import com.mibetia.casinonative.domain.di.HiltWrapper_InterfaceModule;
import com.mibetia.casinonative.presentation.ui.GameMainFragment_GeneratedInjector;
import com.mibetia.casinonative.presentation.ui.MainActivity_GeneratedInjector;
import com.mibetia.casinonative.presentation.ui.favorite.PreferredMainFragment_GeneratedInjector;
import com.mibetia.casinonative.presentation.ui.home.CasinoLegendFragment_GeneratedInjector;
import com.mibetia.casinonative.presentation.ui.home.CasinoLegendMainFragment_GeneratedInjector;
import com.mibetia.casinonative.presentation.ui.home.CategoryFragment_GeneratedInjector;
import com.mibetia.casinonative.presentation.ui.home.DetailsFragment_GeneratedInjector;
import com.mibetia.casinonative.presentation.ui.home.HomeMainFragment_GeneratedInjector;
import com.mibetia.casinonative.presentation.ui.home.adapters.CategoryDetailsRecyclerAdapter;
import com.mibetia.casinonative.presentation.ui.home.adapters.GamesRecyclerAdapter;
import com.mibetia.casinonative.presentation.ui.home.adapters.HomeMainRecyclerAdapter;
import com.mibetia.casinonative.presentation.ui.promo.PromoDetailsFragment_GeneratedInjector;
import com.mibetia.casinonative.presentation.ui.promo.PromoMainFragment_GeneratedInjector;
import com.mibetia.casinonative.presentation.ui.promo.PromoPrizesFragment_GeneratedInjector;
import com.mibetia.casinonative.presentation.ui.promo.PromoRankingsFragment_GeneratedInjector;
import com.mibetia.casinonative.presentation.ui.search.SearchFragment_GeneratedInjector;
import com.mibetia.casinonative.presentation.ui.search.SearchListFragment_GeneratedInjector;
import com.mibetia.casinonative.presentation.ui.search.SearchMainFragment_GeneratedInjector;
import com.mibetia.casinonative.presentation.ui.search.SearchResultFragment_GeneratedInjector;
import com.mibetia.casinonative.presentation.ui.search.adapters.SearchMainRecyclerAdapter;
import com.mibetia.casinonative.presentation.ui.search.adapters.SearchResultRecyclerAdapter;
import com.mibetia.casinonative.presentation.viewmodels.CasinoViewModel_HiltModules;
import com.mibetia.casinonative.presentation.viewmodels.PromoViewModel_HiltModules;
import com.mibetia.casinonative.presentation.viewmodels.SearchViewModel_HiltModules;
import com.mibetia.casinonative.utils.notification.PushMessagingService_GeneratedInjector;
import com.mibetia.gameswrapper.domain.di.HiltWrapper_ApplicationModule;
import com.mibetia.gameswrapper.domain.di.RecaptchaModule;
import com.mibetia.gameswrapper.presentation.ui.MainFragment_GeneratedInjector;
import com.mibetia.gameswrapper.presentation.ui.changepassword.ChangePassConfirmFragment_GeneratedInjector;
import com.mibetia.gameswrapper.presentation.ui.changepassword.ChangePassFragment_GeneratedInjector;
import com.mibetia.gameswrapper.presentation.ui.changepassword.ChangePassMainFragment_GeneratedInjector;
import com.mibetia.gameswrapper.presentation.ui.home.HomeFragment_GeneratedInjector;
import com.mibetia.gameswrapper.presentation.ui.navigationitem.FeedbackFragment_GeneratedInjector;
import com.mibetia.gameswrapper.presentation.ui.navigationitem.NavigationSubmenuFragment_GeneratedInjector;
import com.mibetia.gameswrapper.presentation.ui.navigationitem.OtherAppsFragment_GeneratedInjector;
import com.mibetia.gameswrapper.presentation.ui.navigationitem.PersonalizationFragment_GeneratedInjector;
import com.mibetia.gameswrapper.presentation.ui.onboarding.OnBoardingFragment_GeneratedInjector;
import com.mibetia.gameswrapper.presentation.ui.onboarding.PermissionCheckFragment_GeneratedInjector;
import com.mibetia.gameswrapper.presentation.ui.recyclerview.SubmenuListAdapter;
import com.mibetia.gameswrapper.presentation.ui.splash.SplashFragment_GeneratedInjector;
import com.mibetia.gameswrapper.presentation.ui.web.RemoteActivity_GeneratedInjector;
import com.mibetia.gameswrapper.presentation.ui.web.fragment.WebFragment_GeneratedInjector;
import com.mibetia.gameswrapper.presentation.viewmodel.ChangePasswordViewModel_HiltModules;
import com.mibetia.gameswrapper.presentation.viewmodel.FeedbackViewModel_HiltModules;
import com.mibetia.gameswrapper.presentation.viewmodel.HomeViewModel_HiltModules;
import com.mibetia.gameswrapper.presentation.viewmodel.SplashViewModel_HiltModules;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassInputFragment_GeneratedInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassOtpFragment_GeneratedInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassOtpOptionFragment_GeneratedInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverUsernameInputFragment_GeneratedInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryPasswordFragment_GeneratedInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryUsernameFragment_GeneratedInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetPassConfirmFragment_GeneratedInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetPassFragment_GeneratedInjector;
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetUsernameConfirmFragment_GeneratedInjector;
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel_HiltModules;
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverUsernameViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
* A collection of Dagger components for Hilt.
*
* <p>Components are organized in a tree structure rooted at the {@link SingletonC} component.
*
* <p>Components communicate to their parent via their builder.
*
* <p>The interface responsibilities are as follows:
*
* <ul>
*   <li>Components contain:
*       <ul>
*         <li>A manifest of the Dagger modules it contains
*         <li>Entry points to give access to members-injected types and bindings available.
*       </ul>
*   <li>Builder modules are responsible for:
*       <ul>
*         <li>Binding each subcomponent builder to its Hilt builder interface
*       </ul>
*   <li>Builders are responsible for:
*       <ul>
*         <li>Instantiating an instance of the component
*       </ul>
* </ul>
*/
public final class BaseApplication_HiltComponents {
  /**
   * Private and never called here, so the outer class serves only as a namespace for the nested
   * component and module types.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of a view created with a fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extending ViewWithFragmentComponentBuilder lets ViewWithFragmentCBuilderModule bind this
     * builder under Hilt's type, which FragmentC then exposes through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. ViewWithFragmentC lists no
     * modules of its own, so everything it provides comes from FragmentC and the components above
     * it, including the fragment-level bindings that ViewC cannot see.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements GameMainFragment_GeneratedInjector, PreferredMainFragment_GeneratedInjector, CasinoLegendFragment_GeneratedInjector, CasinoLegendMainFragment_GeneratedInjector, CategoryFragment_GeneratedInjector, DetailsFragment_GeneratedInjector, HomeMainFragment_GeneratedInjector, PromoDetailsFragment_GeneratedInjector, PromoMainFragment_GeneratedInjector, PromoPrizesFragment_GeneratedInjector, PromoRankingsFragment_GeneratedInjector, SearchFragment_GeneratedInjector, SearchListFragment_GeneratedInjector, SearchMainFragment_GeneratedInjector, SearchResultFragment_GeneratedInjector, MainFragment_GeneratedInjector, ChangePassConfirmFragment_GeneratedInjector, ChangePassFragment_GeneratedInjector, ChangePassMainFragment_GeneratedInjector, HomeFragment_GeneratedInjector, FeedbackFragment_GeneratedInjector, NavigationSubmenuFragment_GeneratedInjector, OtherAppsFragment_GeneratedInjector, PersonalizationFragment_GeneratedInjector, OnBoardingFragment_GeneratedInjector, PermissionCheckFragment_GeneratedInjector, SplashFragment_GeneratedInjector, WebFragment_GeneratedInjector, RecoverPassInputFragment_GeneratedInjector, RecoverPassOtpFragment_GeneratedInjector, RecoverPassOtpOptionFragment_GeneratedInjector, RecoverUsernameInputFragment_GeneratedInjector, RecoveryPasswordFragment_GeneratedInjector, RecoveryUsernameFragment_GeneratedInjector, ResetPassConfirmFragment_GeneratedInjector, ResetPassFragment_GeneratedInjector, ResetUsernameConfirmFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentC carries one _GeneratedInjector interface per injectable fragment, thirty-seven
    // across the casinonative, gameswrapper and recoverypassword packages; a fragment absent from
    // that list gets no injection method here. Its builder is bound only by FragmentCBuilderModule
    // inside ActivityC and handed out through
    // FragmentComponentManager.FragmentComponentBuilderEntryPoint, so each FragmentC is created
    // under the ActivityC of its host activity and can use activity-scoped bindings.
    // DefaultViewModelFactories.FragmentEntryPoint gives fragments the same view-model factory
    // path that ActivityC offers activities.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC hangs directly under ActivityC through ViewCBuilderModule and is reached via
     * ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC. With no modules and no
     * injectors of its own, it sees only activity, activity-retained and singleton bindings, never
     * fragment ones; those are available only in ViewWithFragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the ViewModel.
   */
  @Subcomponent(
      modules = {
          CasinoViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          PromoViewModel_HiltModules.BindsModule.class,
          RecoverPasswordViewModel_HiltModules.BindsModule.class,
          RecoverUsernameViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelC is built from ActivityRetainedC, so the view models it provides can use
    // activity-retained and singleton bindings but nothing from ActivityC, which is a sibling.
    // Each of the nine BindsModule entries here pairs with a KeyModule of the same view model in
    // ActivityRetainedC, so adding a view model means changing both lists. HiltViewModelFactory
    // reads the bound view models through the ViewModelFactoriesEntryPoint this class implements.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          RecaptchaModule.class,
          com.mibetia.recoverypassword.domain.di.RecaptchaModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, RemoteActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Marked @ActivityScoped, ActivityC keeps one instance of each activity-scoped binding for as
    // long as it lives, beneath an ActivityRetainedC parent that outlives it. It parents both
    // FragmentC and ViewC through their builder modules and exposes their builders through the two
    // entry points it implements. Two RecaptchaModule classes are installed, the gameswrapper one
    // by its imported simple name and the recoverypassword one fully qualified, because Java
    // allows only one import per simple name. Only MainActivity and RemoteActivity have injectors
    // here.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements PushMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * ServiceC sits directly under SingletonC through ServiceCBuilderModule, so a service sees
     * only singleton bindings and nothing from the activity branch. PushMessagingService is its
     * only injector, and ServiceComponentManager obtains the builder through the
     * ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component which lives in the ActivityRetained scope.
   *
   * <p>This scope lives across configuration changes.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CasinoViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          PromoViewModel_HiltModules.KeyModule.class,
          RecoverPasswordViewModel_HiltModules.KeyModule.class,
          RecoverUsernameViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityRetainedC is the only child of SingletonC that leads to activities, and it parents
    // both ActivityC and ViewModelC, which is why activities and view models share its
    // @ActivityRetainedScoped bindings. ActivityComponentManager gets ActivityC builders through
    // the entry point this class implements. Its KeyModule list mirrors, entry for entry, the
    // BindsModule list in ViewModelC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the application.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_ApplicationModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_InterfaceModule.class,
          com.mibetia.gameswrapper.domain.di.HiltWrapper_InterfaceModule.class,
          com.mibetia.recoverypassword.domain.di.HiltWrapper_InterfaceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      CategoryDetailsRecyclerAdapter.CasinoGameProviderEntryPoint,
      GamesRecyclerAdapter.CasinoGameProviderEntryPoint,
      GamesRecyclerAdapter.GameUtilsEntryPoint,
      HomeMainRecyclerAdapter.CasinoGameProviderEntryPoint,
      SearchMainRecyclerAdapter.CasinoGameProviderEntryPoint,
      SearchResultRecyclerAdapter.CasinoGameProviderEntryPoint,
      SubmenuListAdapter.PreferenceStorageEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * FragmentC lists this module, which is what makes ViewWithFragmentC its child; Dagger attaches
   * a subcomponent to whichever component installs the module naming it.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so each FragmentC shares the bindings of the activity that hosts
   * it.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    /**
     * Aliases FragmentComponentBuilder to FragmentC.Builder, the binding that
     * FragmentComponentBuilderEntryPoint on ActivityC returns.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, making ViewC a sibling of FragmentC rather than its child, so
   * plain views cannot reach fragment bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    /**
     * Aliases ViewComponentBuilder to ViewC.Builder for the ViewComponentBuilderEntryPoint on
     * ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so view-model components are built
   * without access to any activity-scoped binding.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelComponentBuilder to ViewModelC.Builder, so ActivityRetainedC and its
     * children can request Hilt's type to build view-model components.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ActivityC its child; a recreated activity gets a new
   * ActivityC under the same retained parent.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    /**
     * Aliases ActivityComponentBuilder to ActivityC.Builder, the binding returned by the
     * ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in the root SingletonC, so ServiceC is a direct child of the application component.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    /**
     * Aliases ServiceComponentBuilder to ServiceC.Builder, returned through
     * ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @dagger.Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, the binding
     * SingletonC exposes through the ActivityRetainedComponentBuilderEntryPoint wrapper it
     * implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }
}
