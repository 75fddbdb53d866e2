/*
 * Single-method contract that fills a PromoMainFragment's injected fields.
 */
package com.mibetia.casinonative.presentation.ui.promo;

public interface PromoMainFragment_GeneratedInjector {

    void injectPromoMainFragment(PromoMainFragment promoMainFragment);
}
