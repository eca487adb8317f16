/*
 * Paged request holding two longs, id and tag_id, and two ints, page_num and page_size, at tags 0
 * to 3. Every field is a primitive, so writeTo always emits all four tags, and a fresh object
 * sends zeros for all of them, including page_size.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetHeroLiveListReq extends JceStruct {
  public long id = 0L;

  public long tag_id = 0L;

  public int page_num = 0;

  public int page_size = 0;

  public SGetHeroLiveListReq() {
  }

  public SGetHeroLiveListReq(long id, long tag_id, int page_num, int page_size) {
    this.id = id;
    this.tag_id = tag_id;
    this.page_num = page_num;
    this.page_size = page_size;
  }

  public void writeTo(JceOutputStream output) {
    output.write(this.id, 0);
    output.write(this.tag_id, 1);
    output.write(this.page_num, 2);
    output.write(this.page_size, 3);
  }

  public void readFrom(JceInputStream input) {
    // Each read passes the field's current value as its fallback, so any absent tag leaves that
    // field unchanged.
    this.id = input.read(this.id, 0, false);
    this.tag_id = input.read(this.tag_id, 1, false);
    this.page_num = input.read(this.page_num, 2, false);
    this.page_size = input.read(this.page_size, 3, false);
  }
}
