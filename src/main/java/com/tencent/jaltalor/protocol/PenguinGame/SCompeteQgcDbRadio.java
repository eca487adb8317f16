/*
 * Holds one radio record as a JCE struct and converts it to and from a tagged binary stream.
 * readFrom fills the twelve fields from tags 0 to 11, and writeTo emits them under the same tags
 * in the same order. Scalar fields are always written, while content and pics are skipped when
 * null, so a reader sees those tags as absent. The static cache_pics list is shared by every
 * instance and serves only as a type sample when decoding pics.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQgcDbRadio extends JceStruct {
   /**
    * Single-element sample list, built once in the static block, that tells the stream to decode
    * tag 6 as a list of strings.
    */
   static ArrayList<String> cache_pics;
   public int id = 0;
   public int owner_id = 0;
   public int owner_type = 0;
   public int announcer_id = 0;
   public long pub_time = 0L;
   public String content = "";
   public ArrayList<String> pics = null;
   public int order = 0;
   public int flag = 0;
   public int top = 0;
   public long create_time = 0L;
   public long update_time = 0L;

   public SCompeteQgcDbRadio() {
   }

   public SCompeteQgcDbRadio(int id, int owner_id, int owner_type, int announcer_id, long pub_time, String content, ArrayList<String> pics, int order, int flag, int top, long create_time, long update_time) {
      this.id = id;
      this.owner_id = owner_id;
      this.owner_type = owner_type;
      this.announcer_id = announcer_id;
      this.pub_time = pub_time;
      this.content = content;
      this.pics = pics;
      this.order = order;
      this.flag = flag;
      this.top = top;
      this.create_time = create_time;
      this.update_time = update_time;
   }

   @Override
   public void readFrom(JceInputStream stream) {
      // Each numeric read passes the field's current value as the default, so a missing optional
      // tag leaves the field unchanged; on a fresh object, id stays 0.
      this.id = stream.read(this.id, 0, false);
      this.owner_id = stream.read(this.owner_id, 1, false);
      this.owner_type = stream.read(this.owner_type, 2, false);
      this.announcer_id = stream.read(this.announcer_id, 3, false);
      this.pub_time = stream.read(this.pub_time, 4, false);
      this.content = stream.readString(5, false);
      // cache_pics is passed only as the element-type sample, not as the list being filled.
      this.pics = (ArrayList)stream.read(cache_pics, 6, false);
      this.order = stream.read(this.order, 7, false);
      this.flag = stream.read(this.flag, 8, false);
      this.top = stream.read(this.top, 9, false);
      this.create_time = stream.read(this.create_time, 10, false);
      this.update_time = stream.read(this.update_time, 11, false);
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      stream.write(this.id, 0);
      stream.write(this.owner_id, 1);
      stream.write(this.owner_type, 2);
      stream.write(this.announcer_id, 3);
      stream.write(this.pub_time, 4);
      // A null content leaves tag 5 off the stream, so a reader finds no tag 5 rather than an
      // empty string.
      if(this.content != null) {
         stream.write(this.content, 5);
      }

      if(this.pics != null) {
         stream.write(this.pics, 6);
      }

      stream.write(this.order, 7);
      stream.write(this.flag, 8);
      stream.write(this.top, 9);
      stream.write(this.create_time, 10);
      stream.write(this.update_time, 11);
   }

   static {
      cache_pics = new ArrayList();
      cache_pics.add("");
   }
}
