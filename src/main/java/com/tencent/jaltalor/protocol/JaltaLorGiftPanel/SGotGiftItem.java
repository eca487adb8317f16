/*
 * One gift entry with type, id, name, picture, count, tag, flags, remark, an optional fan-guardian
 * medal and a task type, serialized as JCE tags 0–10 in field order. writeTo omits null strings
 * and a null medal, while the int fields are always written. readFrom decodes the medal through a
 * static template instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftPanel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansGuardianMedal;

public final class SGotGiftItem
  extends JceStruct
{
  /**
   * Static instance shared across all items. readFrom passes it so the stream knows to decode tag
   * 9 as an SFansGuardianMedal.
   */
  static SFansGuardianMedal cache_fg_medal = new SFansGuardianMedal();
  public SFansGuardianMedal fg_medal = null;
  public String id = "";
  public int is_got = 0;
  public String name = "";
  public int num = 0;
  public String pic = "";
  public String remark = "";
  public int show_fg = 0;
  public String tag = "";
  public int task_type = 0;
  public int type = 0;
  
  public SGotGiftItem() {}
  
  public SGotGiftItem(int type, String id, String name, String pic, int num, String tag, int is_got, int show_fg, String remark, SFansGuardianMedal fg_medal, int task_type)
  {
    this.type = type;
    this.id = id;
    this.name = name;
    this.pic = pic;
    this.num = num;
    this.tag = tag;
    this.is_got = is_got;
    this.show_fg = show_fg;
    this.remark = remark;
    this.fg_medal = fg_medal;
    this.task_type = task_type;
  }
  
  /**
   * The tag order 0–10 must match readFrom exactly, because each field is paired with its tag
   * number and not with its position.
   */
  public void writeTo(JceOutputStream stream)
  {
    stream.write(type, 0);
    if (id != null) {
      stream.write(id, 1);
    }
    if (name != null) {
      stream.write(name, 2);
    }
    if (pic != null) {
      stream.write(pic, 3);
    }
    stream.write(num, 4);
    if (tag != null) {
      stream.write(tag, 5);
    }
    stream.write(is_got, 6);
    stream.write(show_fg, 7);
    if (remark != null) {
      stream.write(remark, 8);
    }
    // The medal is optional: when fg_medal is null, tag 9 is absent while tag 10 is still written.
    if (fg_medal != null) {
      stream.write(fg_medal, 9);
    }
    stream.write(task_type, 10);
  }
  
  public void readFrom(JceInputStream stream)
  {
    type = stream.read(type, 0, false);
    id = stream.readString(1, false);
    name = stream.readString(2, false);
    pic = stream.readString(3, false);
    num = stream.read(num, 4, false);
    tag = stream.readString(5, false);
    is_got = stream.read(is_got, 6, false);
    show_fg = stream.read(show_fg, 7, false);
    remark = stream.readString(8, false);
    // The decoded medal is cast from the generic return type and replaces any earlier fg_medal.
    fg_medal = ((SFansGuardianMedal)stream.read(cache_fg_medal, 9, false));
    // task_type keeps its prior value when tag 10 is absent, for example 0 on a fresh item.
    task_type = stream.read(task_type, 10, false);
  }
}
