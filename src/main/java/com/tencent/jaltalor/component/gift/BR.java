package com.tencent.jaltalor.component.gift;

/**
 * Binding variable ids of the gift component's layouts. The numbers are the app's
 * (com.tencent.jaltalor.BR), so the app's mapper names them alike.
 */
public class BR {
  /**
   * Id 0 is the data binding "all properties" id. A change notification with it refreshes every
   * bound property.
   */
  public static final int _all = 0;

  public static final int bannerViewModel = 6;

  public static final int giftbannerViewModel = 7;
}
