/*
 * Carries one album record through JCE tagged encoding. writeTo puts each field under a fixed tag
 * from 0 to 15, and readFrom decodes the same tags back into the same fields, so the two methods
 * must keep their tag numbers matched. Every tag is optional on read, so a sparser message still
 * decodes. Nested album items are decoded as SVodWonderfulMomentAlbumItem using the static
 * prototype lists built when the class loads. The three list fields stay null until they are set
 * or read.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SVodWonderfulMomentAlbum extends JceStruct {
  /**
   * Prototype lists tell the decoder the element type of each list tag, and each holds one
   * placeholder element. This one is created here, and the static block below adds its element.
   * That works because static initializers run in textual order, so the list exists before the
   * block adds to it.
   */
  static ArrayList<Integer> cache_tag_id_list = new ArrayList();
  static ArrayList<Long> cache_album_id_list;
  static ArrayList<SVodWonderfulMomentAlbumItem> cache_wonderful_moment_album;
  public String cover_url = "";

  public String title = "";

  public ArrayList<Integer> tag_id_list = null;

  public ArrayList<Long> album_id_list = null;

  public ArrayList<SVodWonderfulMomentAlbumItem> wonderful_moment_album = null;

  public String album_file_id = "";

  public String album_play_url = "";

  public long live_begin_ts = 0L;
  public long live_end_ts = 0L;
  public long vod_begin_ts = 0L;
  public long vod_end_ts = 0L;
  public long anchor_id = 0L;
  public long album_play_duration = 0L;

  public long album_file_size = 0L;

  public String app_id = "";
  public long start_push_stream_ts = 0L;

  public SVodWonderfulMomentAlbum() {
  }

  public SVodWonderfulMomentAlbum(String cover_url, String title, ArrayList<Integer> tag_id_list, ArrayList<Long> album_id_list, ArrayList<SVodWonderfulMomentAlbumItem> wonderful_moment_album, String album_file_id, String album_play_url, long live_begin_ts, long live_end_ts, long vod_begin_ts, long vod_end_ts, long anchor_id, long album_play_duration, long album_file_size, String app_id, long start_push_stream_ts) {
    this.cover_url = cover_url;
    this.title = title;
    this.tag_id_list = tag_id_list;
    this.album_id_list = album_id_list;
    this.wonderful_moment_album = wonderful_moment_album;
    this.album_file_id = album_file_id;
    this.album_play_url = album_play_url;
    this.live_begin_ts = live_begin_ts;
    this.live_end_ts = live_end_ts;
    this.vod_begin_ts = vod_begin_ts;
    this.vod_end_ts = vod_end_ts;
    this.anchor_id = anchor_id;
    this.album_play_duration = album_play_duration;
    this.album_file_size = album_file_size;
    this.app_id = app_id;
    this.start_push_stream_ts = start_push_stream_ts;
  }

  /**
   * Null string and list fields are skipped rather than written, so their tags are simply absent
   * in the output. The long fields are always written, zero included.
   */
  public void writeTo(JceOutputStream out)
  {
    if (this.cover_url != null)
      out.write(this.cover_url, 0);
    if (this.title != null)
      out.write(this.title, 1);
    if (this.tag_id_list != null)
      out.write(this.tag_id_list, 2);
    if (this.album_id_list != null)
      out.write(this.album_id_list, 3);
    if (this.wonderful_moment_album != null)
      out.write(this.wonderful_moment_album, 4);
    if (this.album_file_id != null)
      out.write(this.album_file_id, 5);
    if (this.album_play_url != null)
      out.write(this.album_play_url, 6);
    out.write(this.live_begin_ts, 7);
    out.write(this.live_end_ts, 8);
    out.write(this.vod_begin_ts, 9);
    out.write(this.vod_end_ts, 10);
    out.write(this.anchor_id, 11);
    out.write(this.album_play_duration, 12);
    out.write(this.album_file_size, 13);
    if (this.app_id != null)
      out.write(this.app_id, 14);
    out.write(this.start_push_stream_ts, 15);
  }

  /**
   * Reads tags in ascending order, matching writeTo. Each primitive read passes the field's
   * current value as the fallback, so a missing tag leaves the field unchanged, which is zero on a
   * fresh instance.
   */
  public void readFrom(JceInputStream in)
  {
    this.cover_url = in.readString(0, false);
    this.title = in.readString(1, false);
    // The cast turns the decoder's generic result back into a list. The element type comes from
    // the cached list's single entry.
    this.tag_id_list = ((ArrayList)in.read(cache_tag_id_list, 2, false));
    this.album_id_list = ((ArrayList)in.read(cache_album_id_list, 3, false));
    this.wonderful_moment_album = ((ArrayList)in.read(cache_wonderful_moment_album, 4, false));
    this.album_file_id = in.readString(5, false);
    this.album_play_url = in.readString(6, false);
    this.live_begin_ts = in.read(this.live_begin_ts, 7, false);
    this.live_end_ts = in.read(this.live_end_ts, 8, false);
    this.vod_begin_ts = in.read(this.vod_begin_ts, 9, false);
    this.vod_end_ts = in.read(this.vod_end_ts, 10, false);
    this.anchor_id = in.read(this.anchor_id, 11, false);
    this.album_play_duration = in.read(this.album_play_duration, 12, false);
    this.album_file_size = in.read(this.album_file_size, 13, false);
    this.app_id = in.readString(14, false);
    this.start_push_stream_ts = in.read(this.start_push_stream_ts, 15, false);
  }

  /**
   * Builds the remaining prototype lists, each with one default element that only tells readFrom
   * which type to decode.
   */
  static
  {
    Integer tagId = Integer.valueOf(0);
    cache_tag_id_list.add(tagId);
    cache_album_id_list = new ArrayList();
    Long albumId = Long.valueOf(0L);
    cache_album_id_list.add(albumId);
    cache_wonderful_moment_album = new ArrayList();
    SVodWonderfulMomentAlbumItem albumItem = new SVodWonderfulMomentAlbumItem();
    cache_wonderful_moment_album.add(albumItem);
  }
}
