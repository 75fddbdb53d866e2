/*
 * Holds data-binding variable ids; only _all exists, with id 0, which DataBinderMapperImpl maps
 * back to the name "_all".
 */
package com.mibetia.gameswrapper;

public class BR {
  public static final int _all = 0;
}
