/*
 * Encodes a topic block with four tagged fields, 0 to 3, nested inside homepage feed items.
 * writeTo skips the string and list when null, and readFrom reads every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorQuanziFeed;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class STopicInfo extends JceStruct {
   public int topicId = 0;

   public String bgImg = "";

   public int joinNum = 0;

   public ArrayList<String> recentJoin = null;

   public STopicInfo() {
   }

   public STopicInfo(int topicId, String bgImg, int joinNum, ArrayList<String> recentJoin) {
      this.topicId = topicId;
      this.bgImg = bgImg;
      this.joinNum = joinNum;
      this.recentJoin = recentJoin;
   }

   public void writeTo(JceOutputStream _os) {
      _os.write(this.topicId, 0);
      if (null != this.bgImg) {
         _os.write(this.bgImg, 1);
      }
      _os.write(this.joinNum, 2);
      if (null != this.recentJoin) {
         _os.write(this.recentJoin, 3);
      }
   }

   /**
    * The single empty string marks the list's element type as String for readFrom. Without it the
    * reader has no element to copy a type from.
    */
   static ArrayList<String> cache_recentJoin = new ArrayList<String>();

   static {
      cache_recentJoin.add("");
   }

   public void readFrom(JceInputStream _is) {
      this.topicId = _is.read(this.topicId, 0, false);
      this.bgImg = _is.readString(1, false);
      this.joinNum = _is.read(this.joinNum, 2, false);
      this.recentJoin = (ArrayList<String>) _is.read(cache_recentJoin, 3, false);
   }
}
