/*
 * Declares the Hilt entry point, installed in the fragment component, whose injectFeedbackFragment
 * method fills the injected fields of a FeedbackFragment.
 */
package com.mibetia.gameswrapper.presentation.ui.navigationitem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedbackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
