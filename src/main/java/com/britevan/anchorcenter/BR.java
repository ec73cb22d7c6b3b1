package com.britevan.anchorcenter;

/**
 * Integer ids for data binding variables. The anchor centre layouts bind no variables.
 */
public class BR {
  /**
   * Id 0 stands for all properties at once when a change is notified.
   */
  public static final int _all = 0;
}
