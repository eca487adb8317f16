/*
 * Reply to the batch tag request, holding a map from long keys to integer values at optional JCE
 * tag 0. readFrom decodes the map using the static one-entry map as its key and value type
 * template; writeTo writes nothing when the map is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SSetTagBatchRsp extends JceStruct {
   static Map<Long, Integer> cache_results;
   public Map<Long, Integer> results = null;

   static {
      cache_results = new HashMap<>();
      Long key = Long.valueOf(0L);
      Integer value = Integer.valueOf(0);
      cache_results.put(key, value);
   }

   public SSetTagBatchRsp() {
   }

   public SSetTagBatchRsp(Map<Long, Integer> results) {
      this.results = results;
   }

   public void readFrom(JceInputStream stream) {
      this.results = (Map)stream.read(cache_results, 0, false);
   }

   public void writeTo(JceOutputStream stream) {
      if(this.results != null) {
         stream.write(this.results, 0);
      }

   }
}
