/*
 * Wraps a single JCE map at tag 0 from app id keys to per-app live list responses, the batched
 * answer to the request above; a null map is simply not written.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetLiveListQh5BatchRsp extends JceStruct {
   static Map cache_appid_2_rsp = new HashMap();
   public Map appid_2_rsp = null;

   public SGetLiveListQh5BatchRsp() {
   }

   public SGetLiveListQh5BatchRsp(Map appid_2_rsp) {
      this.appid_2_rsp = appid_2_rsp;
   }

   public void writeTo(JceOutputStream stream) {
      if (this.appid_2_rsp != null) {
         stream.write(this.appid_2_rsp, 0);
      }

   }

   public void readFrom(JceInputStream stream) {
      this.appid_2_rsp = (Map)stream.read(cache_appid_2_rsp, 0, false);
   }

   static {
      // Seeds the template map with one string key and an SGetNewLiveListRsp value, which gives
      // the stream the key and value types to decode at tag 0.
      SGetNewLiveListRsp rsp = new SGetNewLiveListRsp();
      cache_appid_2_rsp.put("", rsp);
   }
}
