/*
 * Request for a hero search, holding only the keywords (tag 0) and a recommendation flag (tag 1),
 * with no paging fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSearchHeroReq
  extends JceStruct
{
  public boolean need_recomm = false;
  public String search_key_words = "";
  
  public SSearchHeroReq() {}
  
  public SSearchHeroReq(String search_key_words, boolean need_recomm)
  {
    this.search_key_words = search_key_words;
    this.need_recomm = need_recomm;
  }
  
  /**
   * The flag falls back to false on a fresh object when tag 1 is absent; the keywords are replaced
   * by readString's result.
   */
  public final void readFrom(JceInputStream stream)
  {
    this.search_key_words = stream.readString(0, false);
    this.need_recomm = stream.read(this.need_recomm, 1, false);
  }
  
  /**
   * Keywords are written only when non-null; the flag is always written.
   */
  public final void writeTo(JceOutputStream stream)
  {
    if (this.search_key_words != null) {
      stream.write(this.search_key_words, 0);
    }
    stream.write(this.need_recomm, 1);
  }
}
