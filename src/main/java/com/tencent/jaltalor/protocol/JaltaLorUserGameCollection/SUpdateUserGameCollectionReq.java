/*
 * Request carrying a list of SGameCollectionItem entries as JCE tag 0; a null list is left out of
 * the stream and readFrom accepts the tag as missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SUpdateUserGameCollectionReq extends JceStruct {

   static ArrayList<SGameCollectionItem> cache_collection = new ArrayList();
   public ArrayList<SGameCollectionItem> collection = null;

   static {
      // The prototype list gets one sample item because the reader takes the element type from the
      // list's first entry; an empty prototype would give it nothing to decode entries as.
      SGameCollectionItem item = new SGameCollectionItem();
      cache_collection.add(item);
   }

   public SUpdateUserGameCollectionReq() {

   }

   public SUpdateUserGameCollectionReq(ArrayList<SGameCollectionItem> collection) {
      this.collection = collection;
   }

   public void writeTo(JceOutputStream stream) {
      if(null != this.collection) {
         stream.write(this.collection, 0);
      }

   }

   public void readFrom(JceInputStream stream) {
      this.collection = (ArrayList)stream.read(cache_collection, 0, false);
   }
}
