/*
 * Single-method contract that fills a SearchMainFragment's injected fields.
 */
package com.mibetia.casinonative.presentation.ui.search;

public interface SearchMainFragment_GeneratedInjector {

    void injectSearchMainFragment(SearchMainFragment searchMainFragment);
}
