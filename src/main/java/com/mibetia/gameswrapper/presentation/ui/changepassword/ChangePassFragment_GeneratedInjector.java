/*
 * Declares one method for injecting dependencies into a given ChangePassFragment.
 */
package com.mibetia.gameswrapper.presentation.ui.changepassword;

public interface ChangePassFragment_GeneratedInjector {
  void injectChangePassFragment(ChangePassFragment changePassFragment);
}
