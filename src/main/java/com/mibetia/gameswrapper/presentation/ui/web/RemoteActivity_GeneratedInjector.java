/*
 * Declares the Hilt entry point for a RemoteActivity, installed in the activity component rather
 * than a fragment component, with injectRemoteActivity as its single injection method.
 */
package com.mibetia.gameswrapper.presentation.ui.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemoteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RemoteActivity_GeneratedInjector {
  void injectRemoteActivity(RemoteActivity remoteActivity);
}
