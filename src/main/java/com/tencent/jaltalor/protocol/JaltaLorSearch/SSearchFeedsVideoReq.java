/*
 * Request for one page of video feed search results: keywords at tag 0, page number and page size
 * at tags 1 and 2, and a recommendation flag at tag 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSearchFeedsVideoReq
  extends JceStruct
{
  public boolean need_recomm = false;
  public int page_no = 0;
  public int page_size = 0;
  /**
   * Defaults to the empty string, but readFrom overwrites it with readString's result, which is
   * given no fallback.
   */
  public String search_key_words = "";
  
  public SSearchFeedsVideoReq() {}
  
  public SSearchFeedsVideoReq(String search_key_words, int page_no, int page_size, boolean need_recomm)
  {
    this.search_key_words = search_key_words;
    this.page_no = page_no;
    this.page_size = page_size;
    this.need_recomm = need_recomm;
  }
  
  /**
   * The int and boolean reads pass the current value as their fallback, so absent tags leave 0 and
   * false on a fresh object.
   */
  public final void readFrom(JceInputStream stream)
  {
    this.search_key_words = stream.readString(0, false);
    this.page_no = stream.read(this.page_no, 1, false);
    this.page_size = stream.read(this.page_size, 2, false);
    this.need_recomm = stream.read(this.need_recomm, 3, false);
  }
  
  /**
   * Keywords are written only when non-null; the two ints and the flag are always written, even
   * when zero or false.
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
