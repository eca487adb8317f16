/*
 * A request record names an esport id, an op_type, a secret_key, a list of long user ids and an
 * int tt, encoded as JCE tags 0 to 4 in that order. Strings and the list are written only when
 * non-null, while both ints are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBatchOpRoomReq
  extends JceStruct
{
  /**
   * Holds a single 0L so the stream decodes tag 3 as a list of longs. It is static, shared state,
   * not the per-instance uid_list.
   */
  static ArrayList<Long> cache_uid_list = new ArrayList();
  public String esport_id = "";
  public int op_type = 0;
  public String secret_key = "";
  public int tt = 0;
  public ArrayList<Long> uid_list = null;
  
  static
  {
    cache_uid_list.add(Long.valueOf(0L));
  }
  
  public SBatchOpRoomReq() {}
  
  public SBatchOpRoomReq(String esport_id, int op_type, String secret_key, ArrayList<Long> uid_list, int tt)
  {
    this.esport_id = esport_id;
    this.op_type = op_type;
    this.secret_key = secret_key;
    this.uid_list = uid_list;
    this.tt = tt;
  }
  
  /**
   * Fields are read in tag order 0 to 4, and every tag is optional, so an absent int keeps its
   * current value.
   */
  public void readFrom(JceInputStream stream)
  {
    this.esport_id = stream.readString(0, false);
    this.op_type = stream.read(this.op_type, 1, false);
    this.secret_key = stream.readString(2, false);
    this.uid_list = ((ArrayList)stream.read(cache_uid_list, 3, false));
    this.tt = stream.read(this.tt, 4, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.esport_id != null) {
      stream.write(this.esport_id, 0);
    }
    stream.write(this.op_type, 1);
    if (this.secret_key != null) {
      stream.write(this.secret_key, 2);
    }
    if (this.uid_list != null) {
      stream.write(this.uid_list, 3);
    }
    // tt is written even when 0, unlike the null-checked strings and list, so a reader always
    // finds tag 4.
    stream.write(this.tt, 4);
  }
}
