/*
 * Carries a url and a close-animation code taken from the ANIM_ constants, and since there is no
 * constructor, the sender sets both fields directly.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

public class CloseFansMatchDetailsEvent implements RxEvent {

  /**
   * 关闭动画none
   */
  public static final int ANIM_NONE = 0;

  /**
   * 关闭动画，top out
   */
  public static final int ANIM_TOP_OUT = 1;

  /**
   * 关闭动画，bottom out
   */
  public static final int ANIM_BOTTOM_OUT = 2;

  /**
   * 关闭动画，left out
   */
  public static final int ANIM_LEFT_OUT = 3;

  /**
   * 关闭动画，right out
   */
  public static final int ANIM_RIGHT_OUT = 4;

  public String url;
  /**
   * If left unset it stays 0, which equals ANIM_NONE.
   */
  public int animateType;
}
