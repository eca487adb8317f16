/*
 * Response struct for the DWK query. It carries a result code, a product, a state tag, a message
 * and an is_mian_liu flag on JCE tags 0 to 4, and writeTo and readFrom mirror each other tag for
 * tag.
 */
package com.tencent.jaltalor.component.common.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryDWKInfoRsp extends JceStruct {

  public int result = 0; //返回值
  public int product = 0;
  public String statetag = "";
  public String message = "";
  public int is_mian_liu = 0;

  public SQueryDWKInfoRsp() {
  }

  public SQueryDWKInfoRsp(int result, int product, String statetag, String message, int is_mian_liu) {
    this.result = result;
    this.product = product;
    this.statetag = statetag;
    this.message = message;
    this.is_mian_liu = is_mian_liu;
  }

  @Override
  public void writeTo(JceOutputStream jceOutputStream) {
    jceOutputStream.write(this.result, 0);
    jceOutputStream.write(this.product, 1);
    // The two strings are skipped when null, while the three ints are always written, even when
    // they are 0.
    if (null != this.statetag) {
      jceOutputStream.write(this.statetag, 2);
    }
    if (null != this.message) {
      jceOutputStream.write(this.message, 3);
    }
    jceOutputStream.write(this.is_mian_liu, 4);
  }

  @Override
  public void readFrom(JceInputStream jceInputStream) {
    // Each int field is passed as its own fallback, so a missing tag keeps the prior value, which
    // is 0 after default construction.
    this.result = jceInputStream.read(this.result, 0, false);
    this.product = jceInputStream.read(this.product, 1, false);
    this.statetag = jceInputStream.readString(2, false);
    this.message = jceInputStream.readString(3, false);
    this.is_mian_liu = jceInputStream.read(this.is_mian_liu, 4, false);
  }
}
