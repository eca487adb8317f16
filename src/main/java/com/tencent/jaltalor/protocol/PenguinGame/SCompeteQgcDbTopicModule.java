/*
 * Serializes a topic module: a title string at tag 0, a list of integer news_id values at tag 1
 * and the int id at tag 2. The static cache_news_id sample is built once and shared by all
 * instances to tell the reader that the list holds integers.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQgcDbTopicModule extends JceStruct {
   static ArrayList<Integer> cache_news_id = new ArrayList();
   public String title = "";
   public ArrayList<Integer> news_id = null;
   public int id = 0;

   public SCompeteQgcDbTopicModule() {
   }

   public SCompeteQgcDbTopicModule(String title, ArrayList<Integer> news_id, int id) {
      this.title = title;
      this.news_id = news_id;
      this.id = id;
   }

   @Override
   public void readFrom(JceInputStream stream) {
      this.title = stream.readString(0, false);
      this.news_id = (ArrayList)stream.read(cache_news_id, 1, false);
      this.id = stream.read(this.id, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      if(this.title != null) {
         stream.write(this.title, 0);
      }

      if(this.news_id != null) {
         stream.write(this.news_id, 1);
      }

      stream.write(this.id, 2);
   }

   static {
      // The sample value 0 matters only for its type, Integer, which fixes how tag 1 elements are
      // decoded.
      Integer integer = Integer.valueOf(0);
      cache_news_id.add(integer);
   }
}
