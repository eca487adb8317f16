/*
 * Holds one match map point, built from plain coordinates or from one of two protocol location
 * messages whose coordinates arrive as strings. A failed parse is only logged, so the object is
 * still built and any coordinate not yet assigned stays 0. Instances sort ascending by distance,
 * which no constructor sets, so it must be filled in before sorting gives a meaningful order.
 */
package com.tencent.jaltalor.data.model.match;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpLocation;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SSportLocationItem;

import java.io.Serializable;

/**
 * 赛事地理位置
 */
public class MatchLocation implements Serializable,Comparable<MatchLocation> {
  private static final long serialVersionUID = -7216338420797812583L;

  public int index;

  /**
   * 经度
   */
  public double longitude;

  /**
   * 纬度
   */
  public double latitude;

  /**
   * 半径
   */
  public long diameter;

  /**
   * 点的名称
   */
  public String name;

  /** The street address of the place, where it is known. */
  public String address;

  /**
   * 距离当前的位置
   */
  public double distance;

  public static final MatchLocation EMPTY = new MatchLocation();

  public MatchLocation() {
  }

  public MatchLocation(double longitude, double latitude) {
    this.longitude = longitude;
    this.latitude = latitude;
  }

  public MatchLocation(SElpLocation location) {
    index = location.index;
    try {
      // Longitude is parsed first, so if it fails, latitude stays 0 too; diameter and name are
      // still copied after the catch.
      longitude = Double.parseDouble(location.longitude);
      latitude = Double.parseDouble(location.latitude);
    } catch (Throwable th) {
      GLog.e("MatchLocation", th.toString());
    }
    diameter = location.diameter;
    name = location.name;
  }


  public MatchLocation(SSportLocationItem location) {
    index = location.index;
    try {
      // Latitude is parsed first here, so a bad longitude keeps the parsed latitude; this message
      // supplies no diameter, which stays 0.
      latitude = Double.parseDouble(location.latitude);
      longitude = Double.parseDouble(location.longitude);
    } catch (Throwable th) {
      GLog.e("MatchLocation", th.toString());
    }
    name = location.name;
  }

  @Override
  public String toString() {
    StringBuilder sBuilder = new StringBuilder();
    sBuilder.append("latitude=").append(latitude).append(",longitude=").append(longitude)
            .append(",diameter=").append(diameter).append(",name=").append(name);
    return sBuilder.toString();
  }

  @Override
  public int compareTo(@NonNull MatchLocation o) {
    return Double.compare(distance, o.distance);
  }
}
