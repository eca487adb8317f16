/*
 * Holds one chat or danmaku message: its time, text, sender id and nickname, numeric type, anchor
 * id, colour and a manual flag, plus a string-to-string map of extra fields. The class has no
 * methods. Callers set and read the public fields directly. The constants are the short keys for
 * entries in extMap and two numeric type codes. Related message kinds such as gifts, combos, red
 * packets, mounts and guard medals share one map, each picking the keys it needs.
 */
package com.tencent.jaltalor.component.gift.data.model.video;

import java.util.concurrent.ConcurrentHashMap;

public class VideoDanmakuDelegate {
  public long msgTime;
  public String msgContent;
  public long uid;
  public String nick;
  /**
   * ConcurrentHashMap throws NullPointerException on a null key or value, so absent values must be
   * skipped, not put as null. Threads may read and write it without outside locking.
   */
  public ConcurrentHashMap<String, String> extMap = new ConcurrentHashMap<>();
  public int msgType;
  public long anchorId;
  public int giftColor;

  /**
   * Starts false for every new instance. Only code that sets it can make it true.
   */
  public boolean isManual = false;

  //左下聊天，视频弹幕礼物涉及中间件id，主播水牌礼物动画涉及如下：
  //跳转id相关字段
  public static final String EXT_KEY_JUMP_TYPE = "t";//跳转类型，参考vip跳转
  public static final String EXT_KEY_JUMP_ID = "jId";//跳转id，如主播Id
  //自定义渲染文字颜色
  public static final String EXT_KEY_COLOR = "color";
  //时间戳
  public static final String EXT_KEY_0_T = "0_t";
  //头衔点亮颜色
  public static final String EXT_KEY_NOBLE_BADGE = "nl";
  //vip徽标列表
  public static final String EXT_KEY_BADGE_LIST = "md";
  //会员等级
  public static final String EXT_KEY_USER_LEVEL = "lv";

//  弹幕视频相关
  public static final String EXT_KEY_VIDEO_MODE = "video_mode";//弹幕类型
  public static final String EXT_KEY_VIDEO_PATTERN = "vi_hv";//视频横竖规则
  //玩法聊天字段
  public static final String EXT_VALUE_GUESS = "gu";//猜主播玩法


  //礼物相关字段
  public static final int MESSAGE_TYPE_GIFT = 7;//礼物消息类型对应消息id
  public static final int MESSAGE_TYPE_RICH = 28;//富文本消息类型


  public static final String EXT_KEY_GIFT_COMBO_ID = "cid";//礼物连击id
  public static final String EXT_KEY_GIFT_COMBO_STATUS = "cs";//连击状态
  public static final String EXT_KEY_GIFT_COMBO_NUM = "cn";//连击第几次
  public static final String EXT_KEY_GIFT_COMBO_TOTAL = "ct";//本轮连击总个数

  public static final String EXT_KEY_GIFT_ID = "giftId";//礼物id
  public static final String EXT_KEY_GIFT_COST = "giftCost";//礼物价格
  public static final String EXT_KEY_GIFT_NUM = "gn";//礼物数量
  public static final String EXT_KEY_GIFT_NAME = "n";//礼物名字
  /**
   * The map holds only strings, so a pay type of 1 is stored as "1" and must be parsed before use
   * as a number.
   */
  public static final String EXT_PAY_TYPE = "gt";//礼物支付类型 1金币 2绑砖 3蓝钻
  public static final String EXT_KEY_USER_FACE = "uf";//用户头像
  public static final String EXT_KEY_GIFT_FACEURL = "f";//动画礼物播出图
  /**
   * Held as colour text such as "#ff0000", not as a packed int like the giftColor field.
   */
  public static final String EXT_KEY_GIFT_BROADCAST = "c";//动画礼物“xxxx送出了yyy个礼物”，礼物名字部分的颜色（#ff0000）
  public static final String EXT_KEY_GIFT_KOL_ID = "kd";//大咖id
  public static final String EXT_KEY_GIFT_KOL_NAME = "kn";//大咖名字


//  弹幕重要礼物 banner礼物相关字段
  public static final String EXT_KEY_CMD_HERO_URL = "ent_url";//天秀动图
  public static final String EXT_KEY_CMD_HERO_ID = "hero_id";//大咖id

//  anchor lottery banner礼物相关相关字段
  public static final String EXT_KEY_ANCHOR_LOTTERY_ID = "lottery_id";//中奖者id
  public static final String EXT_KEY_FDAY = "fday";//中奖者天级别在线观众榜topn
  public static final String EXT_KEY_FMONTH = "fmon";//中奖者月级别在线观众榜topn
  public static final String EXT_KEY_ANCHOR_NAME = "an";//中奖者昵称
  public static final String EXT_KEY_BANNER = "banner";//banner图链接

//  红包字段
  public static final String EXT_KEY_REDPACKET_RN = "rn";//q点红包个数
  public static final String EXT_KEY_REDPACKET_RO = "ro";//ct权益红包个数
  public static final String EXT_KEY_REDPACKET_RR = "rr";//绑砖红包个数
  public static final String EXT_KEY_REDPACKET_RG = "rg";//礼物红包个数
  public static final String EXT_KEY_REDPACKET_RS = "rs";//剩余红包个数
  public static final String EXT_KEY_REDPACKET_RID = "rid";//红包id
  public static final String EXT_KEY_REDPACKET_RD = "rd";//红包相关皮肤id

  //座驾相关字段
  public static final String EXT_KEY_ZUOQI_ID = "zuoqi_id";
  public static final String EXT_KEY_ZUOQI_NAME = "zuoqi_n";
  /**
   * Same key "f" as EXT_KEY_GIFT_FACEURL, so both names read and write one map entry. A message
   * can hold only one value under it.
   */
  public static final String EXT_KEY_ZUOQI_USER_AVATAR= "f";

  public static final String EXT_KEY_HIGH_LIGHT_ID = "highlight_moment_id";//直播集锦-高亮时刻id

  //守护相关字段
  public static final String EXT_KEY_GUARDIAN_MEDAL_LEVEL = "zl";//守护勋章等级
  public static final String EXT_KEY_GUARDIAN_MEDAL_NAME = "zn";//守护勋章名
  public static final String EXT_KEY_GUARDIAN_MEDAL_MATERIAL_ID = "zm";//守护勋章素材高清大图
  public static final String EXT_KEY_GUARDIAN_MEDAL_ANCHORID = "zaid";//主播id

  public static final String EXT_KEY_GUARDIAN_ENTRANCE_LEVEL = "medal_level";//守护勋章等级
  public static final String EXT_KEY_GUARDIAN_ENTRANCE_FACE = "face_url";//头像

  /**
   * Same key "lottery_id" as EXT_KEY_ANCHOR_LOTTERY_ID, so both constants address one entry.
   */
  public static final String EXT_KEY_LOTTERY_ID = "lottery_id";//中奖者id

  /**
   * String.split takes a regex. ":" and "#" are not regex metacharacters, so both split literally.
   * For example, "a:3#b:5" split on "#" then ":" gives two entries with levels 3 and 5.
   */
  public static final String EXT_VALUE_BADGE_LEVEL_SEPARATOR = ":";//徽标等级分隔符
  public static final String EXT_VALUE_BADGE_LIST_SEPARATOR = "#";//徽标等级列表分隔符

}
