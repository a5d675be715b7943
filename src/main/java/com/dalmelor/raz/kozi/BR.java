/*
 * Fixed integer ids for the bindable variables; setVariable and notifyPropertyChanged compare
 * against these, and 0 means every property changed.
 */
package com.dalmelor.raz.kozi;

/**
 * Ids of the bindable variables, as the binding classes use them (also listed in
 * DataBinderMapperImpl.InnerBrLookup).
 */
public class BR {
  public static final int _all = 0;

  public static final int age = 1;

  public static final int avatar = 2;

  public static final int item = 3;

  public static final int model = 4;

  public static final int name = 5;

  public static final int viewModel = 6;
}
