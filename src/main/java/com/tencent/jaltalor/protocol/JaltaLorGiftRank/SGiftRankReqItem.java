/*
 * Describes one rank query by rank type, cycle type and category id, serialized at tags 0, 1 and
 * 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankReqItem extends JceStruct
{
  public String category_id = "";
  public int cycle_type = 0;
  public int rank_type = 0;

  public SGiftRankReqItem()
  {
  }

  /**
   * Argument order differs from the field declarations but matches tag order: rank_type,
   * cycle_type, category_id.
   */
  public SGiftRankReqItem(int rank_type, int cycle_type, String category_id)
  {
    this.rank_type = rank_type;
    this.cycle_type = cycle_type;
    this.category_id = category_id;
  }

  public void readFrom(JceInputStream stream)
  {
    this.rank_type = stream.read(this.rank_type, 0, false);
    this.cycle_type = stream.read(this.cycle_type, 1, false);
    // Unlike the int reads, readString takes no default, which is why writeTo checks category_id
    // for null before writing tag 2.
    this.category_id = stream.readString(2, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.rank_type, 0);
    stream.write(this.cycle_type, 1);
    if (this.category_id != null)
      stream.write(this.category_id, 2);
  }
}
