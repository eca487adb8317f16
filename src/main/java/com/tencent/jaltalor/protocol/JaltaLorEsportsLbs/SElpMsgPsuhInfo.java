/*
 * Encodes title, content, sport_id, team_id, a long uid, chat_room_id and an int push_type. The
 * strings and uid use JCE tags 0 to 5, while push_type uses tag 7, so tag 6 never appears.
 * readFrom and writeTo must keep this numbering in step.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpMsgPsuhInfo extends JceStruct
{
  static int cache_push_type;
  public String chat_room_id = "";
  public String content = "";
  public int push_type = 0;
  public String sport_id = "";
  public String team_id = "";
  public String title = "";
  public long uid = 0L;

  public SElpMsgPsuhInfo()
  {
  }

  public SElpMsgPsuhInfo(String title, String content, String sport_id, String team_id, long uid, String chat_room_id, int push_type)
  {
    this.title = title;
    this.content = content;
    this.sport_id = sport_id;
    this.team_id = team_id;
    this.uid = uid;
    this.chat_room_id = chat_room_id;
    this.push_type = push_type;
  }

  public void readFrom(JceInputStream stream)
  {
    this.title = stream.readString(0, false);
    this.content = stream.readString(1, false);
    this.sport_id = stream.readString(2, false);
    this.team_id = stream.readString(3, false);
    this.uid = stream.read(this.uid, 4, false);
    this.chat_room_id = stream.readString(5, false);
    // Read from tag 7 to match writeTo. The current value is passed in as the default to use when
    // the tag is absent.
    this.push_type = stream.read(this.push_type, 7, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.title != null)
      stream.write(this.title, 0);
    if (this.content != null)
      stream.write(this.content, 1);
    if (this.sport_id != null)
      stream.write(this.sport_id, 2);
    if (this.team_id != null)
      stream.write(this.team_id, 3);
    // uid and push_type are primitives and are always written, even as 0; the string tags drop out
    // only when the field is null.
    stream.write(this.uid, 4);
    if (this.chat_room_id != null)
      stream.write(this.chat_room_id, 5);
    stream.write(this.push_type, 7);
  }
}
