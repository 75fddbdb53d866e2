/*
 * Single-method contract that fills a PromoDetailsFragment's injected fields.
 */
package com.mibetia.casinonative.presentation.ui.promo;

public interface PromoDetailsFragment_GeneratedInjector {

    void injectPromoDetailsFragment(PromoDetailsFragment promoDetailsFragment);
}
