/*
 * Wraps an int wear flag under tag 0 and a user noble record under tag 1. writeTo drops the record
 * when it is null, and readFrom decodes it using the static cache instance as its type template.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrageWall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SUserNobleInfo;

public final class SBarrageWallNobleInfo extends JceStruct {
   static int cache_is_wear;
   public int is_wear = 0;
   static SUserNobleInfo cache_noble_info;
   public SUserNobleInfo noble_info = null;

   public SBarrageWallNobleInfo() {
   }

   public SBarrageWallNobleInfo(int is_wear, SUserNobleInfo noble_info) {
      this.is_wear = is_wear;
      this.noble_info = noble_info;
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.is_wear, 0);
      if(null != this.noble_info) {
         _os.write(this.noble_info, 1);
      }
   }

   @Override
   public void readFrom(JceInputStream _is) {
      // An absent tag 0 keeps the current is_wear, which is 0 on a fresh instance.
      this.is_wear = _is.read(this.is_wear, 0, false);
      this.noble_info = (SUserNobleInfo)_is.read(cache_noble_info, 1, false);
   }

   static {
      cache_noble_info = new SUserNobleInfo();
   }
}
