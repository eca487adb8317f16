/*
 * Pairs an int tag id with its display name, encoded as JCE tags 0 and 1. The id is always
 * written, and a null tagname is left out.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SActivityTagItem extends JceStruct {
  public int tagid = 0;

  public String tagname = "";

  public SActivityTagItem() {}

  public SActivityTagItem(int tagid, String tagname) {
    this.tagid = tagid;
    this.tagname = tagname;
  }

  public void writeTo(JceOutputStream output) {
    output.write(this.tagid, 0);
    if (this.tagname != null) {
      output.write(this.tagname, 1);
    }
  }

  /**
   * Both tags are optional. A missing id keeps its prior value, while the name is taken from
   * readString with no fallback.
   */
  public void readFrom(JceInputStream input) {
    this.tagid = input.read(this.tagid, 0, false);
    this.tagname = input.readString(1, false);
  }
}
