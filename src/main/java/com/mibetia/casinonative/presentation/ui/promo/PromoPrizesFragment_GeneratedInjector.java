/*
 * Single-method contract that fills a PromoPrizesFragment's injected fields.
 */
package com.mibetia.casinonative.presentation.ui.promo;

public interface PromoPrizesFragment_GeneratedInjector {

    void injectPromoPrizesFragment(PromoPrizesFragment promoPrizesFragment);
}
