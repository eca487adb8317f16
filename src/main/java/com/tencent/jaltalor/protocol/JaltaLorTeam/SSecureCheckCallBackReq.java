/*
 * Request carrying a team id (tag 0), an int check item (tag 1) and a notify id (tag 3).
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSecureCheckCallBackReq
  extends JceStruct
{
  public int i_check_item = 0;
  public long l_notify_id = 0L;
  public String str_team_id = "";
  
  public SSecureCheckCallBackReq() {}
  
  public SSecureCheckCallBackReq(String teamId, int checkItem, long notifyId)
  {
    this.str_team_id = teamId;
    this.i_check_item = checkItem;
    this.l_notify_id = notifyId;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.str_team_id = inputStream.readString(0, false);
    this.i_check_item = inputStream.read(this.i_check_item, 1, false);
    // The notify id uses tag 3; neither method touches tag 2, so a tag-2 field in incoming data is
    // not read into this object.
    this.l_notify_id = inputStream.read(this.l_notify_id, 3, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // A null team id is skipped, leaving tag 0 absent.
    if (this.str_team_id != null) {
      outputStream.write(this.str_team_id, 0);
    }
    outputStream.write(this.i_check_item, 1);
    outputStream.write(this.l_notify_id, 3);
  }
}
