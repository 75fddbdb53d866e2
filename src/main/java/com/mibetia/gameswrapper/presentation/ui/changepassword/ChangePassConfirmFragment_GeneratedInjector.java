/*
 * Declares one method for injecting dependencies into a given ChangePassConfirmFragment.
 */
package com.mibetia.gameswrapper.presentation.ui.changepassword;

public interface ChangePassConfirmFragment_GeneratedInjector {
  void injectChangePassConfirmFragment(
      ChangePassConfirmFragment changePassConfirmFragment);
}
