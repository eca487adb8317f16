/*
 * Carries a status code and an optional list of strings in JCE form. writeTo puts status under tag
 * 0 and the list under tag 1, and readFrom reads the same tags back. The static one-element sample
 * list tells the reader what element type to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SReceiveNobleBagRsp extends JceStruct {
  /**
   * Filled once in the static block and shared by every instance, so it must not be changed at run
   * time.
   */
  static ArrayList<String> cache_privilege_list = new ArrayList<String>();

  static {
    cache_privilege_list.add("");
  }

  public int status = 0;

  // 贵族专享
  public ArrayList<String> privilege_list = null;

  public SReceiveNobleBagRsp() {
  }

  public SReceiveNobleBagRsp(int status, ArrayList<String> privilege_list) {
    this.status = status;
    this.privilege_list = privilege_list;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(status, 0);
    // A null list is left out of the stream, so tag 1 is simply absent on the wire.
    if (null != privilege_list) {
      _os.write(privilege_list, 1);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    status = _is.read(status, 0, false);
    privilege_list = (ArrayList<String>) _is.read(cache_privilege_list, 1, false);
  }
}
