/*
 * Constant ids for setVariable: the adapters in this module bind rows and pages through item and
 * viewModel.
 */
package com.dalmelor.raz.lib;

/**
 * Ids of the bindable variables. They are the app's numbers (com.dalmelor.raz.kozi.BR), because
 * the app numbers the variables of every module.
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
