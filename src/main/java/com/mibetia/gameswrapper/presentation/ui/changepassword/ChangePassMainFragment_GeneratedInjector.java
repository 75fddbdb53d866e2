/*
 * Declares one method for injecting dependencies into a given ChangePassMainFragment.
 */
package com.mibetia.gameswrapper.presentation.ui.changepassword;

public interface ChangePassMainFragment_GeneratedInjector {
  void injectChangePassMainFragment(ChangePassMainFragment changePassMainFragment);
}
