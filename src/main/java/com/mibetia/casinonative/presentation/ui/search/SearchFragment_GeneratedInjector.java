/*
 * Single-method contract that fills a SearchFragment's injected fields.
 */
package com.mibetia.casinonative.presentation.ui.search;

public interface SearchFragment_GeneratedInjector {

    void injectSearchFragment(SearchFragment searchFragment);
}
