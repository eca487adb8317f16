/*
 * A request carries an appid, an int sport_type, an int max_plays_num and a long award, encoded as
 * JCE tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEsportGetAwardAllocationReq
  extends JceStruct
{
  public String appid = "";
  public long award = 0L;
  public int max_plays_num = 0;
  /**
   * sport_type is a plain int, and nothing here checks it against the ESepSportType or
   * EReqSportType codes.
   */
  public int sport_type = 0;
  
  public SEsportGetAwardAllocationReq() {}
  
  public SEsportGetAwardAllocationReq(String appid, int sport_type, int max_plays_num, long award)
  {
    this.appid = appid;
    this.sport_type = sport_type;
    this.max_plays_num = max_plays_num;
    this.award = award;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.appid = stream.readString(0, false);
    this.sport_type = stream.read(this.sport_type, 1, false);
    this.max_plays_num = stream.read(this.max_plays_num, 2, false);
    this.award = stream.read(this.award, 3, false);
  }
  
  /**
   * Only appid can be left out, because the three numbers are always written, so a reader receives
   * 0 for any of them that was never set.
   */
  public void writeTo(JceOutputStream stream)
  {
    if (this.appid != null) {
      stream.write(this.appid, 0);
    }
    stream.write(this.sport_type, 1);
    stream.write(this.max_plays_num, 2);
    stream.write(this.award, 3);
  }
}
