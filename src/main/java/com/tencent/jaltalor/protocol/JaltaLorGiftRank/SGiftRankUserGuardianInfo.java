/*
 * Holds a guardian name, level and medal id, serialized at tags 0, 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankUserGuardianInfo extends JceStruct
{
  public int guardian_level = 0;
  public String guardian_name = "";
  public int guardian_medal_id = 0;

  public SGiftRankUserGuardianInfo()
  {
  }

  /**
   * Constructor arguments follow tag order (name, level, medal id), not the order in which the
   * fields are declared.
   */
  public SGiftRankUserGuardianInfo(String guardian_name, int guardian_level, int guardian_medal_id)
  {
    this.guardian_name = guardian_name;
    this.guardian_level = guardian_level;
    this.guardian_medal_id = guardian_medal_id;
  }

  public void readFrom(JceInputStream stream)
  {
    this.guardian_name = stream.readString(0, false);
    this.guardian_level = stream.read(this.guardian_level, 1, false);
    this.guardian_medal_id = stream.read(this.guardian_medal_id, 2, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    // Only the name can be skipped, when it is null; the two ints are always written, including 0.
    if (this.guardian_name != null)
      stream.write(this.guardian_name, 0);
    stream.write(this.guardian_level, 1);
    stream.write(this.guardian_medal_id, 2);
  }
}
