/*
 * Carries a list of SWmVideoEditItem plus cover URL, title, app id, tag ids and album ids as JCE
 * tags 0 to 5. Static prototype lists, filled once in the static initializer, let readFrom decode
 * each list with the right element type. writeTo mirrors the same tags and omits any null field.
 */
package com.tencent.jaltalor.protocol.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SEditWmVideoReq
  extends JceStruct
{
  static ArrayList<Long> cache_album_id_list;
  static ArrayList<Integer> cache_tag_id_list;
  static ArrayList<SWmVideoEditItem> cache_wm_video_list = new ArrayList();
  public String appid = "";
  public ArrayList<Long> album_id_list = null;
  public String cover_url = "";
  public ArrayList<Integer> tag_id_list = null;
  public String title = "";
  public ArrayList<SWmVideoEditItem> wm_video_list = null;
  
  /**
   * Each prototype list gets exactly one element. For the boxed lists that element is a zero
   * Integer or Long, which makes tag 4 decode as ints and tag 5 as longs.
   */
  static
  {
    SWmVideoEditItem item = new SWmVideoEditItem();
    cache_wm_video_list.add(item);
    cache_tag_id_list = new ArrayList();
    Integer tagId = Integer.valueOf(0);
    cache_tag_id_list.add(tagId);
    cache_album_id_list = new ArrayList();
    Long albumId = Long.valueOf(0L);
    cache_album_id_list.add(albumId);
  }
  
  public SEditWmVideoReq() {}
  
  public SEditWmVideoReq(ArrayList<SWmVideoEditItem> wmVideoList, String coverUrl, String titleText, String appId, ArrayList<Integer> tagIdList, ArrayList<Long> albumIdList)
  {
    wm_video_list = wmVideoList;
    cover_url = coverUrl;
    title = titleText;
    appid = appId;
    tag_id_list = tagIdList;
    album_id_list = albumIdList;
  }
  
  public void readFrom(JceInputStream input)
  {
    wm_video_list = ((ArrayList)input.read(cache_wm_video_list, 0, false));
    cover_url = input.readString(1, false);
    title = input.readString(2, false);
    appid = input.readString(3, false);
    // The casts are unchecked, and the element types follow from the prototypes passed in.
    tag_id_list = ((ArrayList)input.read(cache_tag_id_list, 4, false));
    album_id_list = ((ArrayList)input.read(cache_album_id_list, 5, false));
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (wm_video_list != null) {
      output.write(wm_video_list, 0);
    }
    if (cover_url != null) {
      output.write(cover_url, 1);
    }
    if (title != null) {
      output.write(title, 2);
    }
    if (appid != null) {
      output.write(appid, 3);
    }
    if (tag_id_list != null) {
      output.write(tag_id_list, 4);
    }
    if (album_id_list != null) {
      output.write(album_id_list, 5);
    }
  }
}
