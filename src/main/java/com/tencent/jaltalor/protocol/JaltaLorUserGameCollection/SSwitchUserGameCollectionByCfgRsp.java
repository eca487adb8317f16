/*
 * Response pairing an SGameCollection at tag 0 with an SGameCollectionByCfg at tag 1, plus an int
 * source at tag 2. Unlike the other collection responses here, tag 1 decodes to
 * SGameCollectionByCfg, so a peer must send that type at that tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSwitchUserGameCollectionByCfgRsp extends JceStruct {

   static SGameCollection cache_fav_collection_list = new SGameCollection();
   /**
    * This prototype's type differs from the one for tag 0, and that difference is what makes the
    * reader decode tag 1 as SGameCollectionByCfg.
    */
   static SGameCollectionByCfg cache_more_collection_list = new SGameCollectionByCfg();
   public SGameCollection fav_collection_list = null;
   public SGameCollectionByCfg more_collection_list = null;
   public int source = 0;

   public SSwitchUserGameCollectionByCfgRsp() {

   }

   public SSwitchUserGameCollectionByCfgRsp(SGameCollection fav_collection_list, SGameCollectionByCfg more_collection_list, int source) {
      this.fav_collection_list = fav_collection_list;
      this.more_collection_list = more_collection_list;
      this.source = source;
   }

   public void writeTo(JceOutputStream stream) {
      if(null != this.fav_collection_list) {
         stream.write(this.fav_collection_list, 0);
      }

      if(null != this.more_collection_list) {
         stream.write(this.more_collection_list, 1);
      }

      // source is written unconditionally, so every encoded message carries tag 2 even when both
      // collections are null.
      stream.write(this.source, 2);
   }

   public void readFrom(JceInputStream stream) {
      this.fav_collection_list = (SGameCollection)stream.read(cache_fav_collection_list, 0, false);
      this.more_collection_list = (SGameCollectionByCfg)stream.read(cache_more_collection_list, 1, false);
      this.source = stream.read(this.source, 2, false);
   }
}
