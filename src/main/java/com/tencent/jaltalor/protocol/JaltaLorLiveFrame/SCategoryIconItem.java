/*
 * Carries ten values of an icon entry that the JCE runtime encodes and decodes by numeric tag.
 * writeTo emits the fields under tags 0 through 9 in declaration order, and readFrom pulls the
 * same tags back. Both methods and any peer decoder must agree on every tag number, because the
 * number alone identifies a field on the wire.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCategoryIconItem extends JceStruct {
  public String url = "";

  public String text = "";

  public String schema = "";

  public String red_path = "";

  public String right_desc = "";

  public String appid = "";

  public long anchor_id = 0L;

  public int source = 0;

  public int tag_id = 0;

  public String tag_id_str = "";

  public SCategoryIconItem() {
  }

  public SCategoryIconItem(String url, String text, String schema, String red_path, String right_desc, String appid, long anchor_id, int source, int tag_id, String tag_id_str) {
    this.url = url;
    this.text = text;
    this.schema = schema;
    this.red_path = red_path;
    this.right_desc = right_desc;
    this.appid = appid;
    this.anchor_id = anchor_id;
    this.source = source;
    this.tag_id = tag_id;
    this.tag_id_str = tag_id_str;
  }

  /**
   * A null string field is left out of the output rather than written empty. The numeric fields at
   * tags 6, 7 and 8 are written on every call.
   */
  public void writeTo(JceOutputStream _os) {
    if (url != null) {
      _os.write(url, 0);
    }
    if (text != null) {
      _os.write(text, 1);
    }
    if (schema != null) {
      _os.write(schema, 2);
    }
    if (red_path != null) {
      _os.write(red_path, 3);
    }
    if (right_desc != null) {
      _os.write(right_desc, 4);
    }
    if (appid != null) {
      _os.write(appid, 5);
    }
    _os.write(anchor_id, 6);
    _os.write(source, 7);
    _os.write(tag_id, 8);
    if (tag_id_str != null) {
      _os.write(tag_id_str, 9);
    }
  }

  /**
   * Every tag is read as optional, so a shorter message still decodes. Each numeric read passes
   * the field's current value, which is returned when the tag is absent, so a fresh object keeps
   * 0.
   */
  public void readFrom(JceInputStream _is) {
    this.url = _is.readString(0, false);
    this.text = _is.readString(1, false);
    this.schema = _is.readString(2, false);
    this.red_path = _is.readString(3, false);
    this.right_desc = _is.readString(4, false);
    this.appid = _is.readString(5, false);
    this.anchor_id = _is.read(this.anchor_id, 6, false);
    this.source = _is.read(this.source, 7, false);
    this.tag_id = _is.read(this.tag_id, 8, false);
    this.tag_id_str = _is.readString(9, false);
  }
}
