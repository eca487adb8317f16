/*
 * Request for one page of live search results. It holds keywords, page number, page size and a
 * recommendation flag at tags 0 to 3, plus a stream level type at tag 4 and a search source at tag
 * 5. Every field except the keywords is always written, and readFrom reads the tags back in the
 * same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSearchLiveReq
  extends JceStruct
{
  static int cache_search_source;
  public boolean need_recomm = false;
  public int page_no = 0;
  public int page_size = 0;
  public int search_source = 0;
  public String search_key_words = "";
  /**
   * Defaults to -1 rather than 0. readFrom passes this as the fallback, so a fresh object that
   * receives no tag 4 reads -1.
   */
  public int stream_level_type = -1;
  
  public SSearchLiveReq() {}
  
  /**
   * Parameters are not in tag order: stream_level_type (tag 4) comes before search_source (tag 5)
   * only at the end, after the paging fields.
   */
  public SSearchLiveReq(String search_key_words, int page_no, int page_size, boolean need_recomm, int stream_level_type, int search_source)
  {
    this.search_key_words = search_key_words;
    this.page_no = page_no;
    this.page_size = page_size;
    this.need_recomm = need_recomm;
    this.stream_level_type = stream_level_type;
    this.search_source = search_source;
  }
  
  /**
   * All six tags are optional; each int and boolean keeps its current value when its tag is
   * missing.
   */
  public final void readFrom(JceInputStream stream)
  {
    this.search_key_words = stream.readString(0, false);
    this.page_no = stream.read(this.page_no, 1, false);
    this.page_size = stream.read(this.page_size, 2, false);
    this.need_recomm = stream.read(this.need_recomm, 3, false);
    this.stream_level_type = stream.read(this.stream_level_type, 4, false);
    this.search_source = stream.read(this.search_source, 5, false);
  }
  
  /**
   * Only the keywords can be omitted, when null; page fields, the flag, stream_level_type and
   * search_source are always written, including the -1 default.
   */
  public final void writeTo(JceOutputStream stream)
  {
    if (this.search_key_words != null) {
      stream.write(this.search_key_words, 0);
    }
    stream.write(this.page_no, 1);
    stream.write(this.page_size, 2);
    stream.write(this.need_recomm, 3);
    stream.write(this.stream_level_type, 4);
    stream.write(this.search_source, 5);
  }
}
