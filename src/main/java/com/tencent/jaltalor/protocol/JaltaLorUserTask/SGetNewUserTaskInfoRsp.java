/*
 * Response made of two ints, three strings and a day count, written and read under JCE tags 0 to 5
 * in the same order the constructor takes them.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetNewUserTaskInfoRsp
  extends JceStruct
{
  public String face_url = "";
  public int days_num = 0;
  public String nick_name = "";
  public String text = "";
  public int type = 0;
  public int pop_up_type = 0;
  
  public SGetNewUserTaskInfoRsp() {}
  
  public SGetNewUserTaskInfoRsp(int type, int pop_up_type, String nick_name, String face_url, String text, int days_num)
  {
    this.type = type;
    this.pop_up_type = pop_up_type;
    this.nick_name = nick_name;
    this.face_url = face_url;
    this.text = text;
    this.days_num = days_num;
  }
  
  public void readFrom(JceInputStream input)
  {
    // Each int read passes the field's current value as its default, so a missing tag leaves it
    // unchanged; the string reads at tags 2 to 4 take no such default.
    this.type = input.read(this.type, 0, false);
    this.pop_up_type = input.read(this.pop_up_type, 1, false);
    this.nick_name = input.readString(2, false);
    this.face_url = input.readString(3, false);
    this.text = input.readString(4, false);
    this.days_num = input.read(this.days_num, 5, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(this.type, 0);
    output.write(this.pop_up_type, 1);
    // A null string is skipped, so its tag is absent and the reader of the message falls back to
    // its own default.
    if (this.nick_name != null) {
      output.write(this.nick_name, 2);
    }
    if (this.face_url != null) {
      output.write(this.face_url, 3);
    }
    if (this.text != null) {
      output.write(this.text, 4);
    }
    output.write(this.days_num, 5);
  }
}
