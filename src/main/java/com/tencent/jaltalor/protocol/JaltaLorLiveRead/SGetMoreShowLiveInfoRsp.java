/*
 * Answers the show-live request with a list of show live items at JCE tag 0, omitted when null,
 * and the requested anchor's rank as a long at tag 1, which is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMoreShowLiveInfoRsp extends JceStruct {
   static ArrayList cache_show_live_list;
   public long req_anchor_rank = 0L;
   public ArrayList show_live_list = null;

   public SGetMoreShowLiveInfoRsp() {
   }

   public SGetMoreShowLiveInfoRsp(ArrayList show_live_list, long req_anchor_rank) {
      this.show_live_list = show_live_list;
      this.req_anchor_rank = req_anchor_rank;
   }

   public void writeTo(JceOutputStream stream) {
      if (this.show_live_list != null) {
         stream.write(this.show_live_list, 0);
      }

      stream.write(this.req_anchor_rank, 1);
   }

   public void readFrom(JceInputStream stream) {
      this.show_live_list = (ArrayList)stream.read(cache_show_live_list, 0, false);
      this.req_anchor_rank = stream.read(this.req_anchor_rank, 1, false);
   }

   static {
      // A single default SShowLiveItem fixes the element type used when decoding the list at tag
      // 0; readFrom depends on this block having filled the template.
      SShowLiveItem item = new SShowLiveItem();
      cache_show_live_list = new ArrayList();
      cache_show_live_list.add(item);
   }
}
