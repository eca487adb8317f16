/*
 * Carries paging and level parameters for a recommendation-driven live list request, serialized
 * with JCE under fixed numeric tags 0 to 3. writeTo always emits all four fields because they are
 * primitives. readFrom passes each field's current value as the default, so a tag missing from the
 * input leaves that field unchanged.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLiveListByRecmV2Req extends JceStruct {
   public int page_num = 0;
   public int page_size = 0;
   public int req_level_type = 0;
   /**
    * show_num is the only 64-bit field, written and read through the long overloads at tag 3.
    */
   public long show_num = 0L;

   public SGetLiveListByRecmV2Req() {
   }

   public SGetLiveListByRecmV2Req(int page_num, int page_size, int req_level_type, long show_num) {
      this.page_num = page_num;
      this.page_size = page_size;
      this.req_level_type = req_level_type;
      this.show_num = show_num;
   }

   public void writeTo(JceOutputStream stream) {
      stream.write(this.page_num, 0);
      stream.write(this.page_size, 1);
      stream.write(this.req_level_type, 2);
      stream.write(this.show_num, 3);
   }

   public void readFrom(JceInputStream stream) {
      this.page_num = stream.read(this.page_num, 0, false);
      this.page_size = stream.read(this.page_size, 1, false);
      this.req_level_type = stream.read(this.req_level_type, 2, false);
      this.show_num = stream.read(this.show_num, 3, false);
   }
}
