/*
 * Integer constants for when a widget is shown: 1 before start, 2 on live, 4 after end.
 */
package com.tencent.jaltalor.protocol.JaltaLorOperationMng;

import java.io.Serializable;

/**
 *  widget显示类型
 */
public final class EWidgetShowType implements Serializable {
  public static final int _EM_WIDGET_SHOW_TYPE_AFTER_END = 4;

  public static final int _EM_WIDGET_SHOW_TYPE_ON_LIVE = 2;

  public static final int _EM_WIDGET_SHOW_TYPE_BEFORE_START = 1;
}
