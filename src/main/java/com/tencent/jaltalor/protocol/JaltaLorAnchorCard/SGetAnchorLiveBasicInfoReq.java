/*
 * Requests live basic info for a batch of anchors, sent as a list of Long IDs at JCE tag 0; a null
 * list is left out of the encoding, and readFrom decodes tag 0 against a shared prototype list.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetAnchorLiveBasicInfoReq extends JceStruct {
   public ArrayList<Long> anchor_list;

   static ArrayList<Long> cache_anchor_list = new ArrayList<>();

   public SGetAnchorLiveBasicInfoReq() {
      this.anchor_list = null;
   }

   public SGetAnchorLiveBasicInfoReq(ArrayList<Long> anchor_list) {
      this.anchor_list = null;
      this.anchor_list = anchor_list;
   }

   public void writeTo(JceOutputStream _os) {
      if(null != this.anchor_list) {
         _os.write(this.anchor_list, 0);
      }

   }

   public void readFrom(JceInputStream _is) {
      this.anchor_list = (ArrayList)_is.read(cache_anchor_list, 0, false);
   }

   static {
      // The single 0L entry only tells the decoder that the list elements are Long values.
      cache_anchor_list.add(0L);
   }
}
