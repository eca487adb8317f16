/*
 * Search request: i_plat_id at tag 0, an app id and search text as strings at tags 1 and 2, then
 * page number and page size at tags 3 and 4; readFrom and writeTo handle the tags in that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSearchTeamReq
  extends JceStruct
{
  /**
   * The paging values are plain ints with no range check here, so a fresh object sends page 0 with
   * size 0.
   */
  public int i_page_no = 0;
  public int i_page_size = 0;
  public int i_plat_id = 0;
  public String str_appid = "";
  public String str_search_txt = "";
  
  public SSearchTeamReq() {}
  
  public SSearchTeamReq(int platId, String appId, String searchText, int pageNo, int pageSize)
  {
    this.i_plat_id = platId;
    this.str_appid = appId;
    this.str_search_txt = searchText;
    this.i_page_no = pageNo;
    this.i_page_size = pageSize;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.i_plat_id = inputStream.read(this.i_plat_id, 0, false);
    this.str_appid = inputStream.readString(1, false);
    this.str_search_txt = inputStream.readString(2, false);
    this.i_page_no = inputStream.read(this.i_page_no, 3, false);
    this.i_page_size = inputStream.read(this.i_page_size, 4, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.i_plat_id, 0);
    // Null strings are skipped, so the receiver sees tag 1 or 2 as missing rather than empty.
    if (this.str_appid != null) {
      outputStream.write(this.str_appid, 1);
    }
    if (this.str_search_txt != null) {
      outputStream.write(this.str_search_txt, 2);
    }
    outputStream.write(this.i_page_no, 3);
    outputStream.write(this.i_page_size, 4);
  }
}
