/*
 * Response carrying two game collections at JCE tags 0 and 1, with the same layout as
 * SGetUserGameCollectionRsp but without the source field at tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SResetUserGameCollectionRsp extends JceStruct {

   /**
    * Static prototypes tell the reader which struct to decode at each tag; one pair is shared by
    * every instance of this class.
    */
   static SGameCollection cache_like_collection_list = new SGameCollection();
   static SGameCollection cache_more_collection_list = new SGameCollection();
   public SGameCollection like_collection_list = null;
   public SGameCollection more_collection_list = null;

   public SResetUserGameCollectionRsp() {

   }

   public SResetUserGameCollectionRsp(SGameCollection like_collection_list, SGameCollection more_collection_list) {
      this.like_collection_list = like_collection_list;
      this.more_collection_list = more_collection_list;
   }

   public void writeTo(JceOutputStream stream) {
      if(null != this.like_collection_list) {
         stream.write(this.like_collection_list, 0);
      }

      if(null != this.more_collection_list) {
         stream.write(this.more_collection_list, 1);
      }

   }

   public void readFrom(JceInputStream stream) {
      // Each field is read as optional, so a message lacking a tag still decodes, and the reader's
      // result for that tag is what gets stored.
      this.like_collection_list = (SGameCollection)stream.read(cache_like_collection_list, 0, false);
      this.more_collection_list = (SGameCollection)stream.read(cache_more_collection_list, 1, false);
   }
}
