/*
 * Item with an int type at tag 0 and an optional byte array at tag 1. A null data array is left
 * out on write, and the array is read back using the static cache_data as its type template.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SNewGameDataItem extends JceStruct {
   /**
    * Filled in the static block at the end of the class; static initialisers run at class load,
    * before any instance exists, so it is set before readFrom can run.
    */
   static byte[] cache_data;
   public int type = 0;
   public byte[] data = null;

   public SNewGameDataItem() {
   }

   public SNewGameDataItem(int type, byte[] data) {
      this.type = type;
      this.data = data;
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      stream.write(this.type, 0);
      if(this.data != null) {
         stream.write(this.data, 1);
      }

   }

   @Override
   public void readFrom(JceInputStream stream) {
      this.type = stream.read(this.type, 0, false);
      // The byte-array read takes no current-value fallback; cache_data only tells the stream that
      // tag 1 holds bytes.
      this.data = stream.read(cache_data, 1, false);
   }

   static {
      cache_data = new byte[]{(byte)0};
   }
}
