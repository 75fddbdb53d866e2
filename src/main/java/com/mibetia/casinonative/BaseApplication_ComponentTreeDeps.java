/*
 * Declares an empty final class with no fields or methods.
 */
package com.mibetia.casinonative;

public final class BaseApplication_ComponentTreeDeps {}
