/*
 * Holds the response to the recommended live list request: a total count, a completion flag,
 * layout data and URL affix data, serialized with JCE tags 0 to 3. The numeric fields are always
 * written, while the two nested structures are written only when non-null, so a reader must treat
 * tags 1 and 3 as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorHomepage.SUrlAffix;
import com.tencent.jaltalor.protocol.JaltaLorHomepageFrame.SNewGameLayoutData;

public final class SGetLiveListByRecmV2Rsp extends JceStruct {
   /**
    * These shared static instances are only passed to the stream in readFrom to tell it which
    * structure type to decode at tags 1 and 3; no method in this class writes to them.
    */
   static SNewGameLayoutData cache_live_data = new SNewGameLayoutData();
   static SUrlAffix cache_url_affix = new SUrlAffix();
   public int is_get_over = 0;
   public SNewGameLayoutData live_data = null;
   public long total = 0L;
   public SUrlAffix url_affix = null;

   public SGetLiveListByRecmV2Rsp() {
   }

   public SGetLiveListByRecmV2Rsp(long total, SNewGameLayoutData live_data, int is_get_over, SUrlAffix url_affix) {
      this.total = total;
      this.live_data = live_data;
      this.is_get_over = is_get_over;
      this.url_affix = url_affix;
   }

   public void writeTo(JceOutputStream stream) {
      stream.write(this.total, 0);
      if (this.live_data != null) {
         stream.write(this.live_data, 1);
      }

      stream.write(this.is_get_over, 2);
      if (this.url_affix != null) {
         stream.write(this.url_affix, 3);
      }
   }

   public void readFrom(JceInputStream stream) {
      this.total = stream.read(this.total, 0, false);
      this.live_data = (SNewGameLayoutData)stream.read(cache_live_data, 1, false);
      this.is_get_over = stream.read(this.is_get_over, 2, false);
      this.url_affix = (SUrlAffix)stream.read(cache_url_affix, 3, false);
   }
}
