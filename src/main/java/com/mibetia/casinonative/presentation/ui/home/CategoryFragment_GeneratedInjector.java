/*
 * Contract a component implements to inject a CategoryFragment's fields.
 */
package com.mibetia.casinonative.presentation.ui.home;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
