/*
 * One answer option: an int id, a text and an int answer count at tags 0, 1 and 2. The ints are
 * always written, and content is skipped when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzOptionInfo
  extends JceStruct
{
  public int answer_num = 0;
  public String content = "";
  public int option_id = 0;
  
  public SLqzOptionInfo() {}
  
  /**
   * Arguments are in tag order (option_id, content, answer_num), not in the order the fields are
   * declared.
   */
  public SLqzOptionInfo(int option_id, String content, int answer_num)
  {
    this.option_id = option_id;
    this.content = content;
    this.answer_num = answer_num;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.option_id = stream.read(this.option_id, 0, false);
    this.content = stream.readString(1, false);
    this.answer_num = stream.read(this.answer_num, 2, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.option_id, 0);
    if (this.content != null) {
      stream.write(this.content, 1);
    }
    stream.write(this.answer_num, 2);
  }
}
