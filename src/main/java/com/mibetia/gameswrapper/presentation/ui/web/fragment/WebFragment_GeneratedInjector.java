/*
 * Declares the single entry point that fills a WebFragment's injected fields.
 */
package com.mibetia.gameswrapper.presentation.ui.web.fragment;

public interface WebFragment_GeneratedInjector {
  void injectWebFragment(WebFragment webFragment);
}
