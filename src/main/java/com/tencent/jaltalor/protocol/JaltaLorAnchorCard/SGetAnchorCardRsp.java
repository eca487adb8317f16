/*
 * Carries an anchor card response as a JCE struct of fifty-two public fields, each bound to a
 * fixed tag from 0 to 51. writeTo encodes the fields onto a JceOutputStream and readFrom decodes
 * them from a JceInputStream. Both constructors first give every field a default: strings empty,
 * numbers zero, is_anchor true, lists and nested structs null. writeTo skips null reference fields
 * and readFrom treats every tag as optional, so a peer may send any subset of tags. The static
 * cache_ fields are shared prototypes that readFrom passes to the decoder so it knows which types
 * to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SPrivBaseBatchInfo;
import com.tencent.jaltalor.protocol.JaltaLorAnchorLevelRead.SLevelInfoItem;

import java.util.ArrayList;

public final class SGetAnchorCardRsp extends JceStruct {
   public String nick_name;

   public String face_url;

   public int max_face_size;

   public int is_live;

   public String live_addr;

   public int sex;

   public int is_attention;

   public long fans_count;

   public long follow_count;

   public String profile;

   public int video_count;

   public String channel_id;

   public String poster_url;

   public String stream_id;

   public ArrayList<SFansGroupInfo> fans_group_list;

   public SPrivBaseBatchInfo user_priv;

   public ArrayList<SAnchorMedalItem> anchor_medals;

   public String bg_image_url;

   public long start_tm;

   public int source_type;

   public String src_author_id;

   public String appid;

   public String appname;

   public String app_package_name;

   public String game_download_url;

   public String app_scheme;

   public int download_state;

   public ArrayList<SFeedsTypeTag> vec_feeds_type;

   public String appicon;

   public long alias_id;

   public long uid;

   public boolean is_anchor;

   public long cache_ts;

   public long notice_next_ts;

   public long guardian_count;

   public int notice_status_switch;

   public int identity_type;

   public String identity_desc;

   public ArrayList<SFansGroupInfoV2> fans_group_list_v2;

   public SLiveJumpInfo jump;

   public String sociaty_name;

   public SGangSimpleInfo gang_info;

   public int game_certified_status;

   public SLevelInfoItem anchor_level_info;

   public String notice_next_content;

   public String notice_next_date;

   public String card_head_pic;

   public long sociaty_id;

   public int on_board;

   public String on_board_description;

   public long vc_anchor_id;

   public String head_frame_url;

   /**
    * Shared prototype for decoding tag 14; the decoder learns the element type from its single
    * SFansGroupInfo entry. Like every cache_ field it is static, so all instances decode against
    * the same object, and changing it would change decoding everywhere.
    */
   static ArrayList<SFansGroupInfo> cache_fans_group_list = new ArrayList<>();

   static SPrivBaseBatchInfo cache_user_priv;

   static ArrayList<SAnchorMedalItem> cache_anchor_medals;

   static int cache_source_type = 0;

   static ArrayList<SFeedsTypeTag> cache_vec_feeds_type;

   static ArrayList<SFansGroupInfoV2> cache_fans_group_list_v2;

   static SLiveJumpInfo cache_jump;

   static SGangSimpleInfo cache_gang_info;

   static SLevelInfoItem cache_anchor_level_info;

   static {
      // Each list prototype gets exactly one element, because an empty list would give the decoder
      // no element type to build; the nested struct prototypes only need a plain instance.
      cache_fans_group_list.add(new SFansGroupInfo());
      cache_user_priv = new SPrivBaseBatchInfo();
      cache_anchor_medals = new ArrayList();
      cache_anchor_medals.add(new SAnchorMedalItem());
      cache_vec_feeds_type = new ArrayList();
      cache_vec_feeds_type.add(new SFeedsTypeTag());
      cache_fans_group_list_v2 = new ArrayList();
      cache_fans_group_list_v2.add(new SFansGroupInfoV2());
      cache_jump = new SLiveJumpInfo();
      cache_gang_info = new SGangSimpleInfo();
      cache_anchor_level_info = new SLevelInfoItem();
   }

   /**
    * Strings start as "" rather than null, so writeTo still emits their tags for a default
    * instance; numbers start at zero.
    */
   public SGetAnchorCardRsp() {
      this.nick_name = "";
      this.face_url = "";
      this.max_face_size = 0;
      this.is_live = 0;
      this.live_addr = "";
      this.sex = 0;
      this.is_attention = 0;
      this.fans_count = 0L;
      this.follow_count = 0L;
      this.profile = "";
      this.video_count = 0;
      this.channel_id = "";
      this.poster_url = "";
      this.stream_id = "";
      // Lists and nested structs start as null rather than empty, so a default instance encodes
      // none of tags 14, 15, 16, 27, 38, 39, 41 and 43.
      this.fans_group_list = null;
      this.user_priv = null;
      this.anchor_medals = null;
      this.bg_image_url = "";
      this.start_tm = 0L;
      this.source_type = 0;
      this.src_author_id = "";
      this.appid = "";
      this.appname = "";
      this.app_package_name = "";
      this.game_download_url = "";
      this.app_scheme = "";
      this.download_state = 0;
      this.vec_feeds_type = null;
      this.appicon = "";
      this.alias_id = 0L;
      this.uid = 0L;
      // The only flag whose default is true rather than 0 or false.
      this.is_anchor = true;
      this.cache_ts = 0L;
      this.notice_next_ts = 0L;
      this.guardian_count = 0L;
      this.notice_status_switch = 0;
      this.identity_type = 0;
      this.identity_desc = "";
      this.fans_group_list_v2 = null;
      this.jump = null;
      this.sociaty_name = "";
      this.gang_info = null;
      this.game_certified_status = 0;
      this.anchor_level_info = null;
      this.notice_next_content = "";
      this.notice_next_date = "";
      this.card_head_pic = "";
      this.sociaty_id = 0L;
      this.on_board = 0;
      this.on_board_description = "";
      this.vc_anchor_id = 0L;
      this.head_frame_url = "";
   }

   /**
    * Resets every field to the same defaults as the no-argument constructor, then overwrites each
    * one with its argument, so the end state is exactly the arguments. Lists and structs are
    * stored by reference, not copied, and a null argument stays null, which makes writeTo leave
    * that tag out.
    */
   public SGetAnchorCardRsp(String nick_name, String face_url, int max_face_size, int is_live, String live_addr, int sex, int is_attention, long fans_count, long follow_count, String profile, int video_count, String channel_id, String poster_url, String stream_id, ArrayList<SFansGroupInfo> fans_group_list, SPrivBaseBatchInfo user_priv, ArrayList<SAnchorMedalItem> anchor_medals, String bg_image_url, long start_tm, int source_type, String src_author_id, String appid, String appname, String app_package_name, String game_download_url, String app_scheme, int download_state, ArrayList<SFeedsTypeTag> vec_feeds_type, String appicon, long alias_id, long uid, boolean is_anchor, long cache_ts, long notice_next_ts, long guardian_count, int notice_status_switch, int identity_type, String identity_desc, ArrayList<SFansGroupInfoV2> fans_group_list_v2, SLiveJumpInfo jump, String sociaty_name, SGangSimpleInfo gang_info, int game_certified_status, SLevelInfoItem anchor_level_info, String notice_next_content, String notice_next_date, String card_head_pic, long sociaty_id, int on_board, String on_board_description, long vc_anchor_id, String head_frame_url) {
      this.nick_name = "";
      this.face_url = "";
      this.max_face_size = 0;
      this.is_live = 0;
      this.live_addr = "";
      this.sex = 0;
      this.is_attention = 0;
      this.fans_count = 0L;
      this.follow_count = 0L;
      this.profile = "";
      this.video_count = 0;
      this.channel_id = "";
      this.poster_url = "";
      this.stream_id = "";
      this.fans_group_list = null;
      this.user_priv = null;
      this.anchor_medals = null;
      this.bg_image_url = "";
      this.start_tm = 0L;
      this.source_type = 0;
      this.src_author_id = "";
      this.appid = "";
      this.appname = "";
      this.app_package_name = "";
      this.game_download_url = "";
      this.app_scheme = "";
      this.download_state = 0;
      this.vec_feeds_type = null;
      this.appicon = "";
      this.alias_id = 0L;
      this.uid = 0L;
      this.is_anchor = true;
      this.cache_ts = 0L;
      this.notice_next_ts = 0L;
      this.guardian_count = 0L;
      this.notice_status_switch = 0;
      this.identity_type = 0;
      this.identity_desc = "";
      this.fans_group_list_v2 = null;
      this.jump = null;
      this.sociaty_name = "";
      this.gang_info = null;
      this.game_certified_status = 0;
      this.anchor_level_info = null;
      this.notice_next_content = "";
      this.notice_next_date = "";
      this.card_head_pic = "";
      this.sociaty_id = 0L;
      this.on_board = 0;
      this.on_board_description = "";
      this.vc_anchor_id = 0L;
      this.head_frame_url = "";
      this.nick_name = nick_name;
      this.face_url = face_url;
      this.max_face_size = max_face_size;
      this.is_live = is_live;
      this.live_addr = live_addr;
      this.sex = sex;
      this.is_attention = is_attention;
      this.fans_count = fans_count;
      this.follow_count = follow_count;
      this.profile = profile;
      this.video_count = video_count;
      this.channel_id = channel_id;
      this.poster_url = poster_url;
      this.stream_id = stream_id;
      this.fans_group_list = fans_group_list;
      this.user_priv = user_priv;
      this.anchor_medals = anchor_medals;
      this.bg_image_url = bg_image_url;
      this.start_tm = start_tm;
      this.source_type = source_type;
      this.src_author_id = src_author_id;
      this.appid = appid;
      this.appname = appname;
      this.app_package_name = app_package_name;
      this.game_download_url = game_download_url;
      this.app_scheme = app_scheme;
      this.download_state = download_state;
      this.vec_feeds_type = vec_feeds_type;
      this.appicon = appicon;
      this.alias_id = alias_id;
      this.uid = uid;
      this.is_anchor = is_anchor;
      this.cache_ts = cache_ts;
      this.notice_next_ts = notice_next_ts;
      this.guardian_count = guardian_count;
      this.notice_status_switch = notice_status_switch;
      this.identity_type = identity_type;
      this.identity_desc = identity_desc;
      this.fans_group_list_v2 = fans_group_list_v2;
      this.jump = jump;
      this.sociaty_name = sociaty_name;
      this.gang_info = gang_info;
      this.game_certified_status = game_certified_status;
      this.anchor_level_info = anchor_level_info;
      this.notice_next_content = notice_next_content;
      this.notice_next_date = notice_next_date;
      this.card_head_pic = card_head_pic;
      this.sociaty_id = sociaty_id;
      this.on_board = on_board;
      this.on_board_description = on_board_description;
      this.vc_anchor_id = vc_anchor_id;
      this.head_frame_url = head_frame_url;
   }

   /**
    * Writes tags 0 through 51 in ascending order, the same order in which readFrom reads them.
    * Primitive fields are always written, even when zero; String, list and struct fields are
    * written only when non-null. Changing a tag number here without changing it in readFrom and on
    * the peer would move a value into another field.
    */
   public void writeTo(JceOutputStream _os) {
      // A null nick_name is skipped rather than written, so tag 0 is then missing from the output.
      if(null != this.nick_name) {
         _os.write(this.nick_name, 0);
      }

      if(null != this.face_url) {
         _os.write(this.face_url, 1);
      }

      // max_face_size and is_live have no null check, so tags 2 and 3 are present in every
      // encoding.
      _os.write(this.max_face_size, 2);
      _os.write(this.is_live, 3);
      if(null != this.live_addr) {
         _os.write(this.live_addr, 4);
      }

      _os.write(this.sex, 5);
      _os.write(this.is_attention, 6);
      _os.write(this.fans_count, 7);
      _os.write(this.follow_count, 8);
      if(null != this.profile) {
         _os.write(this.profile, 9);
      }

      _os.write(this.video_count, 10);
      if(null != this.channel_id) {
         _os.write(this.channel_id, 11);
      }

      if(null != this.poster_url) {
         _os.write(this.poster_url, 12);
      }

      if(null != this.stream_id) {
         _os.write(this.stream_id, 13);
      }

      // For example, an instance from the no-argument constructor has fans_group_list null, so tag
      // 14 is absent from what it writes.
      if(null != this.fans_group_list) {
         _os.write(this.fans_group_list, 14);
      }

      if(null != this.user_priv) {
         _os.write(this.user_priv, 15);
      }

      if(null != this.anchor_medals) {
         _os.write(this.anchor_medals, 16);
      }

      if(null != this.bg_image_url) {
         _os.write(this.bg_image_url, 17);
      }

      _os.write(this.start_tm, 18);
      _os.write(this.source_type, 19);
      if(null != this.src_author_id) {
         _os.write(this.src_author_id, 20);
      }

      if(null != this.appid) {
         _os.write(this.appid, 21);
      }

      if(null != this.appname) {
         _os.write(this.appname, 22);
      }

      if(null != this.app_package_name) {
         _os.write(this.app_package_name, 23);
      }

      if(null != this.game_download_url) {
         _os.write(this.game_download_url, 24);
      }

      if(null != this.app_scheme) {
         _os.write(this.app_scheme, 25);
      }

      _os.write(this.download_state, 26);
      if(null != this.vec_feeds_type) {
         _os.write(this.vec_feeds_type, 27);
      }

      if(null != this.appicon) {
         _os.write(this.appicon, 28);
      }

      _os.write(this.alias_id, 29);
      _os.write(this.uid, 30);
      // The boolean goes out as tag 31 whatever its value, so a reader always receives the
      // sender's value rather than its own default of true.
      _os.write(this.is_anchor, 31);
      _os.write(this.cache_ts, 32);
      _os.write(this.notice_next_ts, 33);
      _os.write(this.guardian_count, 34);
      _os.write(this.notice_status_switch, 35);
      _os.write(this.identity_type, 36);
      if(null != this.identity_desc) {
         _os.write(this.identity_desc, 37);
      }

      if(null != this.fans_group_list_v2) {
         _os.write(this.fans_group_list_v2, 38);
      }

      // A nested struct such as jump is written as a single value under tag 39, so the tag numbers
      // inside that struct are separate from this class's 0 to 51.
      if(null != this.jump) {
         _os.write(this.jump, 39);
      }

      if(null != this.sociaty_name) {
         _os.write(this.sociaty_name, 40);
      }

      if(null != this.gang_info) {
         _os.write(this.gang_info, 41);
      }

      _os.write(this.game_certified_status, 42);
      if(null != this.anchor_level_info) {
         _os.write(this.anchor_level_info, 43);
      }

      if(null != this.notice_next_content) {
         _os.write(this.notice_next_content, 44);
      }

      if(null != this.notice_next_date) {
         _os.write(this.notice_next_date, 45);
      }

      if(null != this.card_head_pic) {
         _os.write(this.card_head_pic, 46);
      }

      _os.write(this.sociaty_id, 47);
      _os.write(this.on_board, 48);
      if(null != this.on_board_description) {
         _os.write(this.on_board_description, 49);
      }

      // vc_anchor_id at tag 50 and head_frame_url at tag 51 are the highest tags; a field added
      // after them would take tag 52 in both writeTo and readFrom.
      _os.write(this.vc_anchor_id, 50);
      if(null != this.head_frame_url) {
         _os.write(this.head_frame_url, 51);
      }

   }

   /**
    * Decodes every tag as optional. For primitive fields the current value is passed as the
    * fallback, so an absent tag leaves that field unchanged. String, list and struct fields take
    * whatever the stream yields for their tag, and the cache_ prototypes tell the decoder which
    * types to build.
    */
   public void readFrom(JceInputStream _is) {
      this.nick_name = _is.readString(0, false);
      this.face_url = _is.readString(1, false);
      this.max_face_size = _is.read(this.max_face_size, 2, false);
      this.is_live = _is.read(this.is_live, 3, false);
      this.live_addr = _is.readString(4, false);
      this.sex = _is.read(this.sex, 5, false);
      this.is_attention = _is.read(this.is_attention, 6, false);
      this.fans_count = _is.read(this.fans_count, 7, false);
      this.follow_count = _is.read(this.follow_count, 8, false);
      this.profile = _is.readString(9, false);
      this.video_count = _is.read(this.video_count, 10, false);
      this.channel_id = _is.readString(11, false);
      this.poster_url = _is.readString(12, false);
      this.stream_id = _is.readString(13, false);
      // The decoded list comes back as a raw ArrayList and is cast unchecked; its elements are
      // SFansGroupInfo because that is the type of the prototype's single entry.
      this.fans_group_list = (ArrayList)_is.read(cache_fans_group_list, 14, false);
      // Nested structs are decoded against their prototype instance, and the result is cast to the
      // field's type.
      this.user_priv = (SPrivBaseBatchInfo)_is.read(cache_user_priv, 15, false);
      this.anchor_medals = (ArrayList)_is.read(cache_anchor_medals, 16, false);
      this.bg_image_url = _is.readString(17, false);
      this.start_tm = _is.read(this.start_tm, 18, false);
      this.source_type = _is.read(this.source_type, 19, false);
      this.src_author_id = _is.readString(20, false);
      this.appid = _is.readString(21, false);
      this.appname = _is.readString(22, false);
      this.app_package_name = _is.readString(23, false);
      this.game_download_url = _is.readString(24, false);
      this.app_scheme = _is.readString(25, false);
      this.download_state = _is.read(this.download_state, 26, false);
      this.vec_feeds_type = (ArrayList)_is.read(cache_vec_feeds_type, 27, false);
      this.appicon = _is.readString(28, false);
      this.alias_id = _is.read(this.alias_id, 29, false);
      this.uid = _is.read(this.uid, 30, false);
      // Example: decoding into an instance from the no-argument constructor, a stream without tag
      // 31 leaves is_anchor true, while one carrying false sets it to false.
      this.is_anchor = _is.read(this.is_anchor, 31, false);
      this.cache_ts = _is.read(this.cache_ts, 32, false);
      this.notice_next_ts = _is.read(this.notice_next_ts, 33, false);
      this.guardian_count = _is.read(this.guardian_count, 34, false);
      this.notice_status_switch = _is.read(this.notice_status_switch, 35, false);
      this.identity_type = _is.read(this.identity_type, 36, false);
      this.identity_desc = _is.readString(37, false);
      // fans_group_list_v2 decodes at tag 38 against its own prototype, separately from
      // fans_group_list at tag 14, so both may be present or either may be absent.
      this.fans_group_list_v2 = (ArrayList)_is.read(cache_fans_group_list_v2, 38, false);
      this.jump = (SLiveJumpInfo)_is.read(cache_jump, 39, false);
      this.sociaty_name = _is.readString(40, false);
      this.gang_info = (SGangSimpleInfo)_is.read(cache_gang_info, 41, false);
      this.game_certified_status = _is.read(this.game_certified_status, 42, false);
      this.anchor_level_info = (SLevelInfoItem)_is.read(cache_anchor_level_info, 43, false);
      this.notice_next_content = _is.readString(44, false);
      this.notice_next_date = _is.readString(45, false);
      this.card_head_pic = _is.readString(46, false);
      this.sociaty_id = _is.read(this.sociaty_id, 47, false);
      this.on_board = _is.read(this.on_board, 48, false);
      this.on_board_description = _is.readString(49, false);
      this.vc_anchor_id = _is.read(this.vc_anchor_id, 50, false);
      this.head_frame_url = _is.readString(51, false);
   }
}
