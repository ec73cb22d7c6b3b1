/*
 * Integer ids for data-binding variables. Zero is reserved for _all, and the rest run from 1 to 18
 * with no gaps. Each number must match the name that DataBinderMapperImpl's InnerBrLookup stores
 * for it.
 */
package com.britevan.homepage;

public class BR {
  public static final int _all = 0;
  public static final int ac = 11;
  public static final int bean = 3;
  public static final int callback = 2;
  public static final int callbackAllBroadcast = 13;
  public static final int callbackAllVideoClose = 17;
  public static final int callbackContribute = 15;
  public static final int callbackLive = 16;
  public static final int callbackRecharge = 12;
  public static final int codeTextWatcher = 7;
  public static final int isCodeEnabled = 8;
  public static final int isSureEnabled = 6;
  public static final int markSrc = 4;
  public static final int model = 10;
  public static final int phoneTextWatcher = 5;
  public static final int stateVisibility = 9;
  public static final int viewModel = 1;
  public static final int vipbean = 14;
  public static final int MessageCenterViewModel = 18;
}
