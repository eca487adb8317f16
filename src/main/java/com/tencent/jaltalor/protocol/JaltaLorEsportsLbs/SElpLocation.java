/*
 * Encodes index at JCE tag 0, longitude and latitude as strings at tags 1 and 2, a long diameter
 * at tag 3 and name at tag 4. The coordinates stay as text, so readFrom and writeTo do no numeric
 * parsing or range checks on them.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpLocation extends JceStruct
{
  public long diameter = 0L;
  public int index = 0;
  public String latitude = "";
  public String longitude = "";
  public String name = "";

  public SElpLocation()
  {
  }

  public SElpLocation(int index, String longitude, String latitude, long diameter, String name)
  {
    this.index = index;
    this.longitude = longitude;
    this.latitude = latitude;
    this.diameter = diameter;
    this.name = name;
  }

  public void readFrom(JceInputStream stream)
  {
    this.index = stream.read(this.index, 0, false);
    this.longitude = stream.readString(1, false);
    this.latitude = stream.readString(2, false);
    this.diameter = stream.read(this.diameter, 3, false);
    this.name = stream.readString(4, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    // index and diameter are primitives and are always written; each of the three strings drops
    // its tag when null.
    stream.write(this.index, 0);
    if (this.longitude != null)
      stream.write(this.longitude, 1);
    if (this.latitude != null)
      stream.write(this.latitude, 2);
    stream.write(this.diameter, 3);
    if (this.name != null)
      stream.write(this.name, 4);
  }
}
