/*
 * Declares the fragment-component entry point that Hilt uses to inject a PermissionCheckFragment
 * when injectPermissionCheckFragment is called on the component.
 */
package com.mibetia.gameswrapper.presentation.ui.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PermissionCheckFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PermissionCheckFragment_GeneratedInjector {
  void injectPermissionCheckFragment(PermissionCheckFragment permissionCheckFragment);
}
