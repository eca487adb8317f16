/*
 * Stores the user's located city as a database entity: its code, its name, and its latitude and
 * longitude kept as strings.
 */
package com.tencent.jaltalor.data.model.lbs;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

/**
 * Declares cityCode unique with a REPLACE conflict clause, so saving another row with the same
 * city code replaces the stored one.
 */
@uniqueConstraints(columnNames = "cityCode", clause = ConflictClause.REPLACE)
public class UserLbsInfo extends Entity {

  public int cityCode = 0;
  public String latitude = "";
  public String longitude = "";
  public String cityName = "";

  /**
   * With the defaults, unset fields print as 0 or empty rather than null.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("cityCode = ").append(cityCode).append(", ");
    builder.append("latitude = ").append(latitude).append(", ");
    builder.append("longitude = ").append(longitude).append(", ");
    builder.append("cityName = ").append(cityName);
    return builder.toString();
  }
}
