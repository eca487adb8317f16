/*
 * Encodes a paged tag search query: keywords at tag 0, page number and size at tags 1 and 2, and a
 * need_recomm flag at tag 3. The constructor takes its arguments in that tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSearchTagsReq
  extends JceStruct
{
  public boolean need_recomm = false;
  public int page_no = 0;
  public int page_size = 0;
  public String search_key_words = "";
  
  public SSearchTagsReq() {}
  
  public SSearchTagsReq(String search_key_words, int page_no, int page_size, boolean need_recomm)
  {
    this.search_key_words = search_key_words;
    this.page_no = page_no;
    this.page_size = page_size;
    this.need_recomm = need_recomm;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.search_key_words = inputStream.readString(0, false);
    this.page_no = inputStream.read(this.page_no, 1, false);
    this.page_size = inputStream.read(this.page_size, 2, false);
    // need_recomm keeps its current value, false on a new object, when tag 3 is missing, so a
    // query without it decodes with the flag false.
    this.need_recomm = inputStream.read(this.need_recomm, 3, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    if (this.search_key_words != null) {
      outputStream.write(this.search_key_words, 0);
    }
    outputStream.write(this.page_no, 1);
    outputStream.write(this.page_size, 2);
    // The flag is always written, so the receiver finds tag 3 whether it is true or false.
    outputStream.write(this.need_recomm, 3);
  }
}
