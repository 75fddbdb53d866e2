/*
 * Single-method contract that fills a PromoRankingsFragment's injected fields.
 */
package com.mibetia.casinonative.presentation.ui.promo;

public interface PromoRankingsFragment_GeneratedInjector {

    void injectPromoRankingsFragment(PromoRankingsFragment promoRankingsFragment);
}
