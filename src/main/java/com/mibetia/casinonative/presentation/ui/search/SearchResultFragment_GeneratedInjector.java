/*
 * Single-method contract that fills a SearchResultFragment's injected fields.
 */
package com.mibetia.casinonative.presentation.ui.search;

public interface SearchResultFragment_GeneratedInjector {

    void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
