/*
 * A room-entry request carries an esport id, an int op_type and a secret_key, encoded as JCE tags
 * 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEnterRoomReq
  extends JceStruct
{
  public String esport_id = "";
  public int op_type = 0;
  public String secret_key = "";
  
  public SEnterRoomReq() {}
  
  public SEnterRoomReq(String esport_id, int op_type, String secret_key)
  {
    this.esport_id = esport_id;
    this.op_type = op_type;
    this.secret_key = secret_key;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.esport_id = stream.readString(0, false);
    this.op_type = stream.read(this.op_type, 1, false);
    this.secret_key = stream.readString(2, false);
  }
  
  /**
   * op_type always goes out as tag 1, while a null esport_id or secret_key drops tag 0 or tag 2;
   * readFrom treats all three tags as optional.
   */
  public void writeTo(JceOutputStream stream)
  {
    if (this.esport_id != null) {
      stream.write(this.esport_id, 0);
    }
    stream.write(this.op_type, 1);
    if (this.secret_key != null) {
      stream.write(this.secret_key, 2);
    }
  }
}
