/*
 * Encodes a paged suggestion query with the same three-tag layout as SSearchSeriesReq: keywords at
 * tag 0, page number at 1 and page size at 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSearchSmartboxReq
  extends JceStruct
{
  public int page_no = 0;
  public int page_size = 0;
  public String search_key_words = "";
  
  public SSearchSmartboxReq() {}
  
  public SSearchSmartboxReq(String search_key_words, int page_no, int page_size)
  {
    this.search_key_words = search_key_words;
    this.page_no = page_no;
    this.page_size = page_size;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    // A missing tag 0 sets search_key_words to null, and writeTo then omits it instead of sending
    // an empty string.
    this.search_key_words = inputStream.readString(0, false);
    this.page_no = inputStream.read(this.page_no, 1, false);
    this.page_size = inputStream.read(this.page_size, 2, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (this.search_key_words != null) {
      outputStream.write(this.search_key_words, 0);
    }
    // Both paging ints are always written, even when 0.
    outputStream.write(this.page_no, 1);
    outputStream.write(this.page_size, 2);
  }
}
