/*
 * A selectable game entry; the fixed serialVersionUID keeps the serialized form compatible while
 * the value stays unchanged.
 */
package com.tencent.jaltalor.data.model.coldstart;

import java.io.Serializable;

public class GameSelectInfo implements Serializable {
  private static final long serialVersionUID = -1726856932058506977L;

  public String appId = "";
  public String icon = "";
  public String name = "";
  public boolean isSelected = false;
}
