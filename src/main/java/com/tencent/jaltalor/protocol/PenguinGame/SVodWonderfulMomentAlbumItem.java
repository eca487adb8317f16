/*
 * Holds one moment within an album, encoded as six JCE tags from 0 to 5, which writeTo and
 * readFrom must keep numbered the same way.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodWonderfulMomentAlbumItem extends JceStruct {
  public long wonderful_moment_id = 0L;

  public long begin_ts = 0L;

  public long end_ts = 0L;

  public String file_id = "";

  public long revise_begin_ts = 0L;
  public long revise_end_ts = 0L;

  public SVodWonderfulMomentAlbumItem() {
  }

  public SVodWonderfulMomentAlbumItem(long wonderful_moment_id, long begin_ts, long end_ts, String file_id, long revise_begin_ts, long revise_end_ts) {
    this.wonderful_moment_id = wonderful_moment_id;
    this.begin_ts = begin_ts;
    this.end_ts = end_ts;
    this.file_id = file_id;
    this.revise_begin_ts = revise_begin_ts;
    this.revise_end_ts = revise_end_ts;
  }

  /**
   * Only file_id can be null, and it is then left out. The five longs are always written, so tags
   * 0, 1, 2, 4 and 5 appear in every encoded item.
   */
  public void writeTo(JceOutputStream out)
  {
    out.write(this.wonderful_moment_id, 0);
    out.write(this.begin_ts, 1);
    out.write(this.end_ts, 2);
    if (this.file_id != null)
      out.write(this.file_id, 3);
    out.write(this.revise_begin_ts, 4);
    out.write(this.revise_end_ts, 5);
  }

  /**
   * All tags are optional. An absent long tag keeps the field's current value, which is zero on a
   * freshly built instance.
   */
  public void readFrom(JceInputStream in)
  {
    this.wonderful_moment_id = in.read(this.wonderful_moment_id, 0, false);
    this.begin_ts = in.read(this.begin_ts, 1, false);
    this.end_ts = in.read(this.end_ts, 2, false);
    this.file_id = in.readString(3, false);
    this.revise_begin_ts = in.read(this.revise_begin_ts, 4, false);
    this.revise_end_ts = in.read(this.revise_end_ts, 5, false);
  }
}
