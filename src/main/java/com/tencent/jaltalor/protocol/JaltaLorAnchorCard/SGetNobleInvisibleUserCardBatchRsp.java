/*
 * Batch reply holding a map from Long keys to SGetNobleInvisibleUserCardItem at JCE tag 0 and an
 * int ret at tag 1. The map is skipped when null. ret is always written, and on decode it keeps
 * its current value when tag 1 is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetNobleInvisibleUserCardBatchRsp extends JceStruct {
   public Map<Long, SGetNobleInvisibleUserCardItem> mList;

   public int ret;

   static Map<Long, SGetNobleInvisibleUserCardItem> cache_mList = new HashMap<>();

   public SGetNobleInvisibleUserCardBatchRsp() {
      this.mList = null;
      this.ret = 0;
   }

   public SGetNobleInvisibleUserCardBatchRsp(Map<Long, SGetNobleInvisibleUserCardItem> mList, int ret) {
      this.mList = null;
      this.ret = 0;
      this.mList = mList;
      this.ret = ret;
   }

   public void writeTo(JceOutputStream _os) {
      if(null != this.mList) {
         _os.write(this.mList, 0);
      }

      _os.write(this.ret, 1);
   }

   public void readFrom(JceInputStream _is) {
      this.mList = (Map)_is.read(cache_mList, 0, false);
      this.ret = _is.read(this.ret, 1, false);
   }

   static {
      // Sample entry that gives the decoder the key and value types for tag 0.
      cache_mList.put(0L, new SGetNobleInvisibleUserCardItem());
   }
}
