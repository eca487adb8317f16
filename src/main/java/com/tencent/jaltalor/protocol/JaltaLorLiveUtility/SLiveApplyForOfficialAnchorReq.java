/*
 * Holds a request of title, description and game_id strings at tags 0 to 2, plus an
 * expect_duration int at tag 3. readFrom decodes them in that ascending tag order, and writeTo
 * encodes the same tags, skipping null strings but always writing the int.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveApplyForOfficialAnchorReq extends JceStruct
{
  public String description = "";
  public int expect_duration = 0;
  public String game_id = "";
  public String title = "";

  public SLiveApplyForOfficialAnchorReq()
  {
  }

  public SLiveApplyForOfficialAnchorReq(String title, String description, String game_id, int expect_duration)
  {
    this.title = title;
    this.description = description;
    this.game_id = game_id;
    this.expect_duration = expect_duration;
  }

  public void readFrom(JceInputStream stream)
  {
    this.title = stream.readString(0, false);
    this.description = stream.readString(1, false);
    this.game_id = stream.readString(2, false);
    // A missing tag 3 leaves expect_duration as it was, which is 0 for an instance built with the
    // no-argument constructor.
    this.expect_duration = stream.read(this.expect_duration, 3, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.title != null)
      stream.write(this.title, 0);
    if (this.description != null)
      stream.write(this.description, 1);
    if (this.game_id != null)
      stream.write(this.game_id, 2);
    stream.write(this.expect_duration, 3);
  }
}
