/*
 * Turns a distance in metres into a short display string: whole metres, kilometres to one decimal,
 * whole kilometres, or a fixed over-100km label, depending on size.
 */
package com.tencent.jaltalor.helper.util;

/**
 * 距离格式化
 */
public class DistanceUtil {

  /**
   * 格式化距离显示
   * @param distance 长度单位为m
   */
  public static String formatDistance(double distance) {
    String display = "";
    // A negative distance skips every branch and returns the empty string. For example, 999.9
    // gives 999m, 1500 gives 1.5km, and 25000 gives 25km.
    if (!(distance < 0)) {
      if (distance < 1000) {
        display = String.format("%dm", (int) distance);
      } else if (distance < 10000) {
        display = String.format("%.1fkm", distance / 1000);
      } else if (distance < 100000) {
        display = String.format("%dkm", (int) (distance / 1000));
      } else {
        display = ">100km";
      }
    }
    return display;
  }
}
