/*
 * Describes one batched live list request covering several app ids with a shared page number and
 * page size. JCE tags 0 and 1 hold the paging ints and tag 2 holds the id list, which writeTo
 * omits when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLiveListQh5BatchReq extends JceStruct {
   static ArrayList cache_appids = new ArrayList();
   public ArrayList appids = null;
   public int page_num = 0;
   public int page_size = 0;

   public SGetLiveListQh5BatchReq() {
   }

   public SGetLiveListQh5BatchReq(int page_num, int page_size, ArrayList appids) {
      this.page_num = page_num;
      this.page_size = page_size;
      this.appids = appids;
   }

   public void writeTo(JceOutputStream stream) {
      stream.write(this.page_num, 0);
      stream.write(this.page_size, 1);
      if (this.appids != null) {
         stream.write(this.appids, 2);
      }

   }

   public void readFrom(JceInputStream stream) {
      this.page_num = stream.read(this.page_num, 0, false);
      this.page_size = stream.read(this.page_size, 1, false);
      this.appids = (ArrayList)stream.read(cache_appids, 2, false);
   }

   static {
      // The single empty-string element is a sample that tells the stream to decode tag 2 as a
      // list of strings; readFrom relies on this block having run.
      cache_appids.add("");
   }
}
