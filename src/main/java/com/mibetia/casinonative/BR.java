/*
 * Declares one integer constant, _all, fixed at zero.
 */
package com.mibetia.casinonative;

public class BR {
  public static final int _all = 0;
}
