/*
 * A stage result record holds a stage, a result code, a score and detail text, and converts them
 * to and from the JCE tagged binary format. readFrom and writeTo use the same tags 0 to 3, so both
 * must change together.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAgainstResultItem extends JceStruct
{
  public int result = 0;
  public String result_detail = "";
  public long score = 0L;
  public int stage = 0;
  
  public SAgainstResultItem() {}
  
  public SAgainstResultItem(int stage, int result, long score, String result_detail)
  {
    this.stage = stage;
    this.result = result;
    this.score = score;
    this.result_detail = result_detail;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Every read is optional, so an absent int or long tag keeps the value passed in, which here
    // is the field's current value.
    this.stage = stream.read(this.stage, 0, false);
    this.result = stream.read(this.result, 1, false);
    this.score = stream.read(this.score, 2, false);
    this.result_detail = stream.readString(3, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.stage, 0);
    stream.write(this.result, 1);
    stream.write(this.score, 2);
    // The detail string is skipped when null, while the three numbers are always written, even
    // when zero.
    if (this.result_detail != null) {
      stream.write(this.result_detail, 3);
    }
  }
}
