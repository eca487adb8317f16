/*
 * Request message with a string field named empty at JCE tag 0 and an int scene at tag 1. writeTo
 * and readFrom must use the same tag numbers as the peer, so renumbering a tag breaks decoding on
 * the other side.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserGameCollectionReq extends JceStruct {

   public String empty = "";
   public int scene = 0;

   public SGetUserGameCollectionReq() {

   }

   public SGetUserGameCollectionReq(String empty, int scene) {
      this.empty = empty;
      this.scene = scene;
   }

   public void writeTo(JceOutputStream stream) {
      if(null != this.empty) {
         stream.write(this.empty, 0);
      }

      stream.write(this.scene, 1);
   }

   public void readFrom(JceInputStream stream) {
      this.empty = stream.readString(0, false);
      this.scene = stream.read(this.scene, 1, false);
   }
}
