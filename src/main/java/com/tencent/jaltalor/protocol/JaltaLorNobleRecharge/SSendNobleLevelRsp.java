/*
 * Response holding one string, reserved_field, under tag 0. It is written only when non-null and
 * read back with readString.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSendNobleLevelRsp extends JceStruct {
  public String reserved_field = "";

  public SSendNobleLevelRsp() {
  }

  public SSendNobleLevelRsp(String reserved_field) {
    this.reserved_field = reserved_field;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    // Guarding against null keeps writeTo from passing a null string to the stream.
    if (null != reserved_field) {
      _os.write(reserved_field, 0);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    reserved_field = _is.readString(0, false);
  }
}
