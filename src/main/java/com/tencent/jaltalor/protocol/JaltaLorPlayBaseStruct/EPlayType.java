/*
 * Defines a fixed set of three play-type constants that behaves like an enum and can be
 * serialized. Each constant registers itself in the static array from its constructor, so the two
 * convert methods can find a constant either by its numeric value or by its name.
 */
package com.tencent.jaltalor.protocol.JaltaLorPlayBaseStruct;

import java.io.Serializable;

public final class EPlayType
  implements Serializable
{
  public static final int _EM_PLAY_TYPE_LIVE = 1;
  public static final int _EM_PLAY_TYPE_NONE = 0;
  public static final int _EM_PLAY_TYPE_VIDEO = 2;
  /**
   * This array must be declared before the three constants, because static initializers run in
   * textual order and each constructor stores into it; if it were declared later it would still be
   * null at that point and class loading would fail.
   */
  private static EPlayType[] values = new EPlayType[3];
  public static final EPlayType EM_PLAY_TYPE_NONE = new EPlayType(0, 0, "EM_PLAY_TYPE_NONE");
  public static final EPlayType EM_PLAY_TYPE_LIVE = new EPlayType(1, 1, "EM_PLAY_TYPE_LIVE");
  public static final EPlayType EM_PLAY_TYPE_VIDEO = new EPlayType(2, 2, "EM_PLAY_TYPE_VIDEO");
  private String name = new String();
  private int value = 0;
  
  private EPlayType(int index, int value, String name)
  {
    this.name = name;
    this.value = value;
    // The index chosen for each constant is its slot in the lookup array, so the three calls above
    // fill slots 0, 1 and 2 exactly once.
    values[index] = this;
  }
  
  public static EPlayType convert(int value)
  {
    // This is a linear scan with no match shortcut: convert(2) returns EM_PLAY_TYPE_VIDEO after
    // three checks, while convert(7) runs past the array and returns null, so callers must handle
    // null.
    for (int i = 0;; i++)
    {
      if (i >= values.length) {
        return null;
      }
      if (values[i].value() == value) {
        return values[i];
      }
    }
  }
  
  public static EPlayType convert(String name)
  {
    // The match is exact and case-sensitive through String.equals, so convert("em_play_type_live")
    // returns null, and so does convert(null).
    for (int i = 0;; i++)
    {
      if (i >= values.length) {
        return null;
      }
      if (values[i].toString().equals(name)) {
        return values[i];
      }
    }
  }
  
  public int value()
  {
    return this.value;
  }
  
  public String toString()
  {
    return this.name;
  }
}
