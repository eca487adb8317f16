/*
 * Response holding two game collections and an int source, written as JCE tags 0, 1 and 2 and read
 * back from the same tags. The collections are optional on both sides, while source is always
 * emitted.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserGameCollectionRsp extends JceStruct {

   /**
    * Shared prototypes handed to the reader so it knows which struct type to decode at tags 0 and
    * 1; readFrom stores whatever the reader returns, not the prototype.
    */
   static SGameCollection cache_like_collection_list = new SGameCollection();
   static SGameCollection cache_more_collection_list = new SGameCollection();
   public SGameCollection like_collection_list = null;
   public SGameCollection more_collection_list = null;
   public int source = 0;

   public SGetUserGameCollectionRsp() {

   }

   public SGetUserGameCollectionRsp(SGameCollection like_collection_list, SGameCollection more_collection_list, int source) {
      this.like_collection_list = like_collection_list;
      this.more_collection_list = more_collection_list;
      this.source = source;
   }

   public void writeTo(JceOutputStream stream) {
      // A null collection is left out of the stream entirely, so a reader sees that tag as absent
      // rather than as an empty collection.
      if(null != this.like_collection_list) {
         stream.write(this.like_collection_list, 0);
      }

      if(null != this.more_collection_list) {
         stream.write(this.more_collection_list, 1);
      }

      stream.write(this.source, 2);
   }

   public void readFrom(JceInputStream stream) {
      this.like_collection_list = (SGameCollection)stream.read(cache_like_collection_list, 0, false);
      this.more_collection_list = (SGameCollection)stream.read(cache_more_collection_list, 1, false);
      // The current source value is passed in as the default for a missing tag 2, so a freshly
      // constructed instance ends up with 0.
      this.source = stream.read(this.source, 2, false);
   }
}
