/*
 * Response message in the JCE tag format: writeTo emits the status code, the message and, when
 * present, a list of SCommendAInfo as tags 0, 1 and 2, and readFrom decodes the same tags. A
 * shared prototype list tells the decoder which element type to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorColdStart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetReCommendAuthorListRsp extends JceStruct {
   static ArrayList<SCommendAInfo> cache_list;
   public int ret = 0;
   public String errmsg = "";
   public ArrayList<SCommendAInfo> list = null;

   public SGetReCommendAuthorListRsp() {
   }

   public SGetReCommendAuthorListRsp(int ret, String errmsg, ArrayList<SCommendAInfo> list) {
      this.ret = ret;
      this.errmsg = errmsg;
      this.list = list;
   }

   public void writeTo(JceOutputStream stream) {
      stream.write(this.ret, 0);
      stream.write(this.errmsg, 1);
      if(this.list != null) {
         stream.write(this.list, 2);
      }

   }

   public void readFrom(JceInputStream stream) {
      this.ret = stream.read(this.ret, 0, true);
      this.errmsg = stream.readString(1, true);
      // Tags 0 and 1 are read as required and tag 2 as optional; cache_list only supplies the
      // element type, so each decoded element becomes an SCommendAInfo.
      this.list = (ArrayList)stream.read(cache_list, 2, false);
   }

   static {
      cache_list = new ArrayList();
      SCommendAInfo info = new SCommendAInfo();
      cache_list.add(info);
   }
}
