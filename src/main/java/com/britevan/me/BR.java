/*
 * Integer ids for data binding variables: _all is 0, which stands for every variable at once in a
 * change notification, and the other eighteen names each take one id from 1 to 18.
 */
package com.britevan.me;

public class BR {
  public static final int _all = 0;
  
  /**
   * The names are sorted alphabetically, not by id, so the ids below do not run in order.
   */
  public static final int MessageCenterViewModel = 18;
  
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
}
