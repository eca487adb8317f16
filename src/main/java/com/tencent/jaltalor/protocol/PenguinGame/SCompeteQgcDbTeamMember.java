/*
 * Serializes a team member: the int id at tag 0, the name, face_url and brief strings at tags 1 to
 * 3, and the long qq value at tag 4. Numbers are always written, and each string is written only
 * when non-null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQgcDbTeamMember extends JceStruct {
   public int id = 0;
   public String name = "";
   public String face_url = "";
   public String brief = "";
   public long qq = 0L;

   public SCompeteQgcDbTeamMember() {
   }

   public SCompeteQgcDbTeamMember(int id, String name, String face_url, String brief, long qq) {
      this.id = id;
      this.name = name;
      this.face_url = face_url;
      this.brief = brief;
      this.qq = qq;
   }

   @Override
   public void readFrom(JceInputStream stream) {
      this.id = stream.read(this.id, 0, false);
      // Unlike the numeric reads, string reads do not take the current value as a default.
      this.name = stream.readString(1, false);
      this.face_url = stream.readString(2, false);
      this.brief = stream.readString(3, false);
      this.qq = stream.read(this.qq, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      stream.write(this.id, 0);
      if(this.name != null) {
         stream.write(this.name, 1);
      }

      if(this.face_url != null) {
         stream.write(this.face_url, 2);
      }

      if(this.brief != null) {
         stream.write(this.brief, 3);
      }

      stream.write(this.qq, 4);
   }
}
