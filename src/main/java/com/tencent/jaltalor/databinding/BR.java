package com.tencent.jaltalor.databinding;

/**
 * Binding variable ids for the bindings of this package that name BR without an import. The
 * numbers are the app's (com.tencent.jaltalor.BR).
 */
public class BR {
  /**
   * Id 0 is the data binding "all properties" id. A change notification with it refreshes every
   * bound property.
   */
  public static final int _all = 0;
}
