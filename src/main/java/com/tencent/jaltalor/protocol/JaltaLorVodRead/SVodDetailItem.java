/*
 * Holds one video's detail record as a tagged JCE struct with 33 fields on tags 0 through 32.
 * writeTo emits each field under its tag in ascending order and skips null references. readFrom
 * reads the fields back in the same tag order. Class-wide prototype objects tell the stream which
 * nested struct or list element type to decode. Nested records such as SVodDownloadItem,
 * SVodSpaAdInfo and SVodMarkTagItem are serialized through their own writeTo and readFrom. The tag
 * numbers are the wire identity of each field, so changing one breaks exchange with peers that use
 * the existing numbering.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;
import com.tencent.jaltalor.protocol.JaltaLorPlayBaseStruct.SPlayBaseAttr;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SUserBasicInfo;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SVodCoverItem;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SVodGifItem;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

import java.util.ArrayList;

public final class SVodDetailItem extends JceStruct {
	/**
	 * String fields start as empty strings, while nested structs and lists start null. Any
	 * reference field that is null is left out of writeTo, so the receiver finds its tag absent.
	 */
	public String vid = "";
	public SPlayBaseAttr play_attr = null;
	public String title = "";
	public String cover_pic = "";
	/**
	 * Primitive fields are always written, even when 0, so their tags are never absent from this
	 * struct's own output.
	 */
	public int duration = 0;
	public long anchor_id = 0;
	public String anchor_nick = "";
	public String anchor_face = "";
	public long watch_num = 0;
	public long zan_num = 0;
	public long comment_num = 0;
	public ArrayList<SVodReadTagItem> tag_list = null;
	public int has_zan = 0;
	public long create_ts = 0;
	public String appid = "";
	public int source_type = 0;
	public SAlgoRecommReportInfo report_info = null;
	public int recommend_status = 0;
	public long file_size = 0;
	public ArrayList<SVodGifItem> gif_list = null;
	public int video_type = 0;
	public SVodDownloadItem download_info = null;
	public SUserBasicInfo user_info = null;
	public ArrayList<SVodCoverItem> cover_list = null;
	public SVodSpaAdInfo spa_ad_info = null;
	public SLiveJumpInfo jump = null;
	public String shadow_vid = "";

	public String qqom_article_id = "";
	public SVodMarkTagItem right_tag = null;
	public int is_pay = 0;
	public int pay_status = 0;
	public int is_vr = 0;
	public int price = 0;

	/**
	 * Leaves every field at its declared default. readFrom relies on these defaults, because each
	 * primitive read passes the field's current value as the fallback for a missing tag.
	 */
	public SVodDetailItem() {

	}

	/**
	 * Takes all 33 fields in tag order and stores each argument as given. Lists and structs are
	 * kept by reference, so later changes to a passed list show up in this item's next writeTo
	 * output. A null reference argument drops that tag from the wire.
	 */
	public SVodDetailItem(String vid, SPlayBaseAttr play_attr, String title, String cover_pic, int duration,
						  long anchor_id, String anchor_nick, String anchor_face, long watch_num, long zan_num, long comment_num,
						  ArrayList<SVodReadTagItem> tag_list, int has_zan, long create_ts, String appid, int source_type,
						  SAlgoRecommReportInfo report_info, int recommend_status, long file_size, ArrayList<SVodGifItem> gif_list,
						  int video_type, SVodDownloadItem download_info, SUserBasicInfo user_info, ArrayList<SVodCoverItem> cover_list,
						  SVodSpaAdInfo spa_ad_info, SLiveJumpInfo jump, String shadow_vid, String qqom_article_id, SVodMarkTagItem right_tag, int is_pay
			, int pay_status, int is_vr, int price) {
		this.vid = vid;
		this.play_attr = play_attr;
		this.title = title;
		this.cover_pic = cover_pic;
		this.duration = duration;
		this.anchor_id = anchor_id;
		this.anchor_nick = anchor_nick;
		this.anchor_face = anchor_face;
		this.watch_num = watch_num;
		this.zan_num = zan_num;
		this.comment_num = comment_num;
		this.tag_list = tag_list;
		this.has_zan = has_zan;
		this.create_ts = create_ts;
		this.appid = appid;
		this.source_type = source_type;
		this.report_info = report_info;
		this.recommend_status = recommend_status;
		this.file_size = file_size;
		this.gif_list = gif_list;
		this.video_type = video_type;
		this.download_info = download_info;
		this.user_info = user_info;
		this.cover_list = cover_list;
		this.spa_ad_info = spa_ad_info;
		this.jump = jump;
		this.shadow_vid = shadow_vid;
		this.qqom_article_id = qqom_article_id;
		this.right_tag = right_tag;
		this.is_pay = is_pay;
		this.pay_status = pay_status;
		this.is_vr = is_vr;
		this.price = price;
	}

	/**
	 * Writes tags 0 to 32 in ascending order to match readFrom. Example: an item built with the
	 * no-arg constructor writes tags 0, 2, 3, 6, 7, 14, 26 and 27 as empty strings, plus every
	 * primitive tag. It writes none of tags 1, 11, 16, 19, 21, 22, 23, 24, 25 or 28, since those
	 * fields start null.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != vid) {
			_os.write(vid, 0);
		}
		if (null != play_attr) {
			_os.write(play_attr, 1);
		}
		if (null != title) {
			_os.write(title, 2);
		}
		if (null != cover_pic) {
			_os.write(cover_pic, 3);
		}
		_os.write(duration, 4);
		_os.write(anchor_id, 5);
		if (null != anchor_nick) {
			_os.write(anchor_nick, 6);
		}
		if (null != anchor_face) {
			_os.write(anchor_face, 7);
		}
		_os.write(watch_num, 8);
		_os.write(zan_num, 9);
		_os.write(comment_num, 10);
		if (null != tag_list) {
			_os.write(tag_list, 11);
		}
		_os.write(has_zan, 12);
		_os.write(create_ts, 13);
		if (null != appid) {
			_os.write(appid, 14);
		}
		_os.write(source_type, 15);
		if (null != report_info) {
			_os.write(report_info, 16);
		}
		_os.write(recommend_status, 17);
		_os.write(file_size, 18);
		if (null != gif_list) {
			_os.write(gif_list, 19);
		}
		_os.write(video_type, 20);
		if (null != download_info) {
			_os.write(download_info, 21);
		}
		if (null != user_info) {
			_os.write(user_info, 22);
		}
		if (null != cover_list) {
			_os.write(cover_list, 23);
		}
		if (null != spa_ad_info) {
			_os.write(spa_ad_info, 24);
		}
		if (null != jump) {
			_os.write(jump, 25);
		}
		if (null != shadow_vid) {
			_os.write(shadow_vid, 26);
		}

		if (null != qqom_article_id) {
			_os.write(qqom_article_id, 27);
		}
		if (null != right_tag) {
			_os.write(right_tag, 28);
		}
		_os.write(is_pay, 29);
		_os.write(pay_status, 30);
		_os.write(is_vr, 31);
		_os.write(price, 32);
	}

	/**
	 * These prototypes are shared by all instances. readFrom passes them to the stream to name the
	 * struct type expected under tags 1, 16, 21, 22, 24, 25 and 28.
	 */
	static SPlayBaseAttr cache_play_attr = new SPlayBaseAttr();
	/**
	 * Each list prototype gets one element in a static block because the stream takes the list's
	 * element type from its first entry.
	 */
	static ArrayList<SVodReadTagItem> cache_tag_list = new ArrayList<SVodReadTagItem>();
	static {
		cache_tag_list.add(new SVodReadTagItem());
	}
	static SAlgoRecommReportInfo cache_report_info = new SAlgoRecommReportInfo();
	static int cache_recommend_status = 0;
	static ArrayList<SVodGifItem> cache_gif_list = new ArrayList<SVodGifItem>();
	static {
		cache_gif_list.add(new SVodGifItem());
	}
	static int cache_video_type = 0;
	static SVodDownloadItem cache_download_info = new SVodDownloadItem();
	static SUserBasicInfo cache_user_info = new SUserBasicInfo();
	static ArrayList<SVodCoverItem> cache_cover_list = new ArrayList<SVodCoverItem>();
	static {
		cache_cover_list.add(new SVodCoverItem());
	}
	static SVodSpaAdInfo cache_spa_ad_info = new SVodSpaAdInfo();
	static SLiveJumpInfo cache_jump = new SLiveJumpInfo();
	static SVodMarkTagItem cache_right_tag = new SVodMarkTagItem();

	/**
	 * Reads tags 0 to 32 in the order writeTo wrote them. A primitive read keeps the field's
	 * current value when its tag is missing: reading a stream without tag 29 into a fresh item
	 * leaves is_pay at 0. String, struct and list reads take no fallback argument, so for a
	 * missing tag the stream, not the field, decides the result.
	 */
	public void readFrom(JceInputStream _is) {
		this.vid = _is.readString(0, false);
		this.play_attr = (SPlayBaseAttr) _is.read(cache_play_attr, 1, false);
		this.title = _is.readString(2, false);
		this.cover_pic = _is.readString(3, false);
		this.duration = _is.read(duration, 4, false);
		this.anchor_id = _is.read(anchor_id, 5, false);
		this.anchor_nick = _is.readString(6, false);
		this.anchor_face = _is.readString(7, false);
		this.watch_num = _is.read(watch_num, 8, false);
		this.zan_num = _is.read(zan_num, 9, false);
		this.comment_num = _is.read(comment_num, 10, false);
		this.tag_list = (ArrayList<SVodReadTagItem>) _is.read(cache_tag_list, 11, false);
		this.has_zan = _is.read(has_zan, 12, false);
		this.create_ts = _is.read(create_ts, 13, false);
		this.appid = _is.readString(14, false);
		this.source_type = _is.read(source_type, 15, false);
		this.report_info = (SAlgoRecommReportInfo) _is.read(cache_report_info, 16, false);
		this.recommend_status = _is.read(recommend_status, 17, false);
		this.file_size = _is.read(file_size, 18, false);
		this.gif_list = (ArrayList<SVodGifItem>) _is.read(cache_gif_list, 19, false);
		this.video_type = _is.read(video_type, 20, false);
		this.download_info = (SVodDownloadItem) _is.read(cache_download_info, 21, false);
		this.user_info = (SUserBasicInfo) _is.read(cache_user_info, 22, false);
		this.cover_list = (ArrayList<SVodCoverItem>) _is.read(cache_cover_list, 23, false);
		this.spa_ad_info = (SVodSpaAdInfo) _is.read(cache_spa_ad_info, 24, false);
		this.jump = (SLiveJumpInfo) _is.read(cache_jump, 25, false);
		this.shadow_vid = _is.readString(26, false);

		this.qqom_article_id = _is.readString(27, false);
		this.right_tag = (SVodMarkTagItem) _is.read(cache_right_tag, 28, false);
		this.is_pay = _is.read(is_pay, 29, false);
		this.pay_status = _is.read(pay_status, 30, false);
		this.is_vr = _is.read(is_vr, 31, false);
		this.price = _is.read(price, 32, false);
	}
}
