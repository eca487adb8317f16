/*
 * Describes one event entry with fourteen fields mixing ints, strings and a long, mapped to tags 0
 * through 13 in declaration order. writeTo writes every numeric field unconditionally. It writes
 * the five strings (name, url, icon, pc_icon, pc_url) only when non-null. readFrom reads the tags
 * back in the same order, passing each numeric field's current value as its fallback and reading
 * strings with readString. SGetEventDetailRsp carries a list of these.
 */
package com.tencent.jaltalor.protocol.JaltaLorOperationMng;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEventInfo extends JceStruct {
  static int cache_jump_type;

  static int cache_detail_type;

  static int cache_click_action_type;

  // id
  public int id = 0;

  // 活动名
  public String name = "";

  // 详情页url
  public String url = "";

  // 跳转类型 EJumpType
  public int jump_type = 0;

  // 显示类型 EWidgetShowType
  public int show_type = 0;

  public int detail_type = 0;

  public String icon = "";

  public int icon_type = 0;

  public int click_action_type = 0;

  public int effect_type = 0;

  public int show_screen_type = 0;

  public String pc_icon = "";

  public String pc_url = "";

  public long jump_anchor_id = 0;

  public SEventInfo() {
  }

  public SEventInfo(int id, String name, String url, int jump_type, int show_type, int detail_type, String icon,
      int icon_type, int click_action_type, int effect_type, int show_screen_type, String pc_icon, String pc_url,
      long jump_anchor_id) {
    this.id = id;
    this.name = name;
    this.url = url;
    this.jump_type = jump_type;
    this.show_type = show_type;
    this.detail_type = detail_type;
    this.icon = icon;
    this.icon_type = icon_type;
    this.click_action_type = click_action_type;
    this.effect_type = effect_type;
    this.show_screen_type = show_screen_type;
    this.pc_icon = pc_icon;
    this.pc_url = pc_url;
    this.jump_anchor_id = jump_anchor_id;
  }

  /**
   * Tag numbers follow field order exactly; inserting a field in the middle would shift every
   * later tag and break peers that still use the old numbering.
   */
  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(id, 0);
    // String fields are guarded because a null string is skipped rather than written; the reader
    // then sees that tag as absent.
    if (null != name) {
      _os.write(name, 1);
    }
    if (null != url) {
      _os.write(url, 2);
    }
    _os.write(jump_type, 3);
    _os.write(show_type, 4);
    _os.write(detail_type, 5);
    if (null != icon) {
      _os.write(icon, 6);
    }
    _os.write(icon_type, 7);
    _os.write(click_action_type, 8);
    _os.write(effect_type, 9);
    _os.write(show_screen_type, 10);
    if (null != pc_icon) {
      _os.write(pc_icon, 11);
    }
    if (null != pc_url) {
      _os.write(pc_url, 12);
    }
    // jump_anchor_id is a long under the last tag, 13, and is always written.
    _os.write(jump_anchor_id, 13);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // The reads mirror writeTo tag for tag. Numeric fields keep their current value when a tag is
    // missing, so a new object keeps its initialiser of 0 for any absent number.
    id = _is.read(id, 0, false);
    name = _is.readString(1, false);
    url = _is.readString(2, false);
    jump_type = _is.read(jump_type, 3, false);
    show_type = _is.read(show_type, 4, false);
    detail_type = _is.read(detail_type, 5, false);
    icon = _is.readString(6, false);
    icon_type = _is.read(icon_type, 7, false);
    click_action_type = _is.read(click_action_type, 8, false);
    effect_type = _is.read(effect_type, 9, false);
    show_screen_type = _is.read(show_screen_type, 10, false);
    pc_icon = _is.readString(11, false);
    pc_url = _is.readString(12, false);
    jump_anchor_id = _is.read(jump_anchor_id, 13, false);
  }
}
