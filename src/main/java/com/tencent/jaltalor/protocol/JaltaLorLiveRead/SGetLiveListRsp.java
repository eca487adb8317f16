/*
 * Returns a page of live data with a total count and a completion flag as JCE tags 0 to 2. total
 * and is_get_over are always written, and live_data only when it is set. readFrom decodes tag 1
 * using the static SGameLiveData instance as its type template.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveData;

public final class SGetLiveListRsp extends JceStruct {
   static SGameLiveData cache_live_data = new SGameLiveData();
   public int is_get_over = 0;
   public SGameLiveData live_data = null;
   public long total = 0L;

   public SGetLiveListRsp() {
   }

   public SGetLiveListRsp(long total, SGameLiveData live_data, int is_get_over) {
      this.total = total;
      this.live_data = live_data;
      this.is_get_over = is_get_over;
   }

   public void writeTo(JceOutputStream stream) {
      stream.write(this.total, 0);
      if (this.live_data != null) {
         stream.write(this.live_data, 1);
      }

      stream.write(this.is_get_over, 2);
   }

   public void readFrom(JceInputStream stream) {
      this.total = stream.read(this.total, 0, false);
      this.live_data = (SGameLiveData)stream.read(cache_live_data, 1, false);
      this.is_get_over = stream.read(this.is_get_over, 2, false);
   }
}
