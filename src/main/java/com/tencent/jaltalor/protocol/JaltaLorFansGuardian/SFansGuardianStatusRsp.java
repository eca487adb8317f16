/*
 * Status reply with two ints: anchor_has_privilege at JCE tag 0 and uid_is_open at tag 1. Both are
 * written unconditionally, since primitives cannot be null.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianStatusRsp extends JceStruct
{
  static int cache_uid_is_open = 0;
  public int anchor_has_privilege = 0;
  public int uid_is_open = 0;
  
  public SFansGuardianStatusRsp() {}
  
  public SFansGuardianStatusRsp(int anchorHasPrivilege, int uidIsOpen)
  {
    anchor_has_privilege = anchorHasPrivilege;
    uid_is_open = uidIsOpen;
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(anchor_has_privilege, 0);
    output.write(uid_is_open, 1);
  }
  
  public void readFrom(JceInputStream input)
  {
    // Passing the field as the default means a missing tag keeps its previous value.
    anchor_has_privilege = input.read(anchor_has_privilege, 0, false);
    uid_is_open = input.read(uid_is_open, 1, false);
  }
}
