/*
 * Describes one widget: id, name, url, icon, jump type and show type, under tags 0 to 5. writeTo
 * always writes the three ints and writes the three strings only when non-null. readFrom reads the
 * same tags back. SGetWidgetDetailRsp carries a list of these.
 */
package com.tencent.jaltalor.protocol.JaltaLorOperationMng;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWidgetInfo extends JceStruct {
  static int cache_jump_type;

  // id
  public int id = 0;

  // 运营位名
  public String name = "";

  // 详情页url
  public String url = "";

  // icon
  public String icon = "";

  // 跳转类型 EJumpType
  public int jump_type = 0;

  // 显示类型 EWidgetShowType
  public int show_type = 0;

  public SWidgetInfo() {
  }

  public SWidgetInfo(int id, String name, String url, String icon, int jump_type, int show_type) {
    this.id = id;
    this.name = name;
    this.url = url;
    this.icon = icon;
    this.jump_type = jump_type;
    this.show_type = show_type;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    // The tag order here differs from SEventInfo (icon is tag 3 and jump_type tag 4), so the two
    // structs cannot be decoded as each other.
    _os.write(id, 0);
    if (null != name) {
      _os.write(name, 1);
    }
    if (null != url) {
      _os.write(url, 2);
    }
    if (null != icon) {
      _os.write(icon, 3);
    }
    _os.write(jump_type, 4);
    _os.write(show_type, 5);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // Int fields take their current value as the fallback; strings are read with readString, which
    // takes none.
    id = _is.read(id, 0, false);
    name = _is.readString(1, false);
    url = _is.readString(2, false);
    icon = _is.readString(3, false);
    jump_type = _is.read(jump_type, 4, false);
    show_type = _is.read(show_type, 5, false);
  }
}
