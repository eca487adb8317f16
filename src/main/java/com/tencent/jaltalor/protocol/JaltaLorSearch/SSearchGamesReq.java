/*
 * Request for one page of game search results: keywords at tag 0, page number and size at tags 1
 * and 2, and a recommendation flag at tag 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSearchGamesReq
  extends JceStruct
{
  public boolean need_recomm = false;
  public int page_no = 0;
  public int page_size = 0;
  /**
   * Empty by default, but readFrom assigns readString's result directly with no fallback,
   * replacing this value.
   */
  public String search_key_words = "";
  
  public SSearchGamesReq() {}
  
  public SSearchGamesReq(String search_key_words, int page_no, int page_size, boolean need_recomm)
  {
    this.search_key_words = search_key_words;
    this.page_no = page_no;
    this.page_size = page_size;
    this.need_recomm = need_recomm;
  }
  
  /**
   * The ints and the flag fall back to their current values when their tags are absent, so a fresh
   * object keeps 0, 0 and false.
   */
  public final void readFrom(JceInputStream stream)
  {
    this.search_key_words = stream.readString(0, false);
    this.page_no = stream.read(this.page_no, 1, false);
    this.page_size = stream.read(this.page_size, 2, false);
    this.need_recomm = stream.read(this.need_recomm, 3, false);
  }
  
  /**
   * Keywords are skipped when null; the remaining three fields are always written.
   */
  public final void writeTo(JceOutputStream stream)
  {
    if (this.search_key_words != null) {
      stream.write(this.search_key_words, 0);
    }
    stream.write(this.page_no, 1);
    stream.write(this.page_size, 2);
    stream.write(this.need_recomm, 3);
  }
}
