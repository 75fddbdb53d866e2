/*
 * Single-method contract that fills a SearchListFragment's injected fields.
 */
package com.mibetia.casinonative.presentation.ui.search;

public interface SearchListFragment_GeneratedInjector {

    void injectSearchListFragment(SearchListFragment searchListFragment);
}
