/*
 * Returns live basic info keyed by anchor ID, as a map from Long to SAnchorLiveBasicInfo at JCE
 * tag 0; writeTo leaves the map out when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetAnchorLiveBasicInfoRsp extends JceStruct {
   public Map<Long, SAnchorLiveBasicInfo> live_info_list;

   static Map<Long, SAnchorLiveBasicInfo> cache_live_info_list = new HashMap<>();

   public SGetAnchorLiveBasicInfoRsp() {
      this.live_info_list = null;
   }

   public SGetAnchorLiveBasicInfoRsp(Map<Long, SAnchorLiveBasicInfo> live_info_list) {
      this.live_info_list = null;
      this.live_info_list = live_info_list;
   }

   public void writeTo(JceOutputStream _os) {
      if(null != this.live_info_list) {
         _os.write(this.live_info_list, 0);
      }

   }

   public void readFrom(JceInputStream _is) {
      this.live_info_list = (Map)_is.read(cache_live_info_list, 0, false);
   }

   static {
      // The one sample entry, key 0L with an empty info struct, gives the decoder the key and
      // value types; the decoded map is then cast unchecked to the field's type.
      cache_live_info_list.put(0L, new SAnchorLiveBasicInfo());
   }
}
