/*
 * Integer ids for data-binding variables. setVariable implementations compare against them, and
 * StartActivity hands viewModel (10) to its base class. viewModel (10) and viewmodel (11) are
 * separate ids.
 */
package com.telvotor.app;

public class BR {
  public static final int _all = 0;

  public static final int appOpen = 1;

  public static final int doNotDisturb = 2;

  public static final int inCall = 3;

  public static final int itembean = 4;

  public static final int jiuZuo = 5;

  public static final int onClickListener = 6;

  public static final int raiseHand = 7;

  public static final int smartClock = 8;

  public static final int smsOpen = 9;

  public static final int viewModel = 10;

  public static final int viewmodel = 11;
}
