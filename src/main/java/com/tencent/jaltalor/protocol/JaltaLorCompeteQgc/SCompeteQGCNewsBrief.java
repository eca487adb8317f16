/*
 * Holds a news summary as twenty-two JCE tags, 0 to 21: ids, counts and times as numbers, text as
 * strings, and picture URLs as a string list. writeTo and readFrom walk the tags in the same
 * ascending order. A new field needs a fresh tag in both methods, and reusing or reordering a
 * number changes what a peer decodes.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCNewsBrief extends JceStruct {

	/**
	 * The single empty string only marks the element type of the tag 9 list for readFrom.
	 */
	static ArrayList<String> cache_pics;

	static {
		cache_pics = new ArrayList<String >();
		cache_pics.add("");
	}

	public int id = 0;  //新闻ID
	public int type = 0;  //类型：0图文1视频
	/**
	 * vid and video_length are written whenever they are not null, even when type says image; type
	 * does not gate them here.
	 */
	public String vid = "";  //视频点播ID：视频新闻独有
	public int tribe_id = 0;  //贴吧ID
	public String tribe_post_id = "";  //贴吧帖子ID
	public int view_num = 0;  //浏览数
	public String title = "";  //标题
	public long pub_time = 0;  //发布时间
	public String video_length = "";  //视频时长：视频新闻独有
	public ArrayList<String> pics = null;  //图片URL
	public String game_name = "";  //游戏名称
	public String tag = "";  //类型：赛事新闻独有
	public int anchor_id = 0;  //主播ID
	public int comment_num = 0;  //评论数
	public String publisher = "";  //发布者
	public String url = "";  //URL
	public String brief = "";  //摘要
	/**
	 * total_pics is set separately and is not derived from the size of pics anywhere in this
	 * class.
	 */
	public int total_pics = 0;  //分享总图片数
	public String share_title = "";  //分享标题
	public int module_id = 0;  //获取小编推荐id使用
	public String module_name = "";  //tag形式展示
	/**
	 * join_num is a long, unlike the other counters, and readFrom reads it back into a long with
	 * its current value as the default.
	 */
	public long join_num = 0;

	public SCompeteQGCNewsBrief () {
	}

	public SCompeteQGCNewsBrief (int id, int type, String vid, int tribe_id, String tribe_post_id, int view_num, String title, long pub_time, String video_length, ArrayList<String> pics, String game_name, String tag, int anchor_id, int comment_num, String publisher, String url, String brief, int total_pics, String share_title, int module_id, String module_name, long join_num) {
		this.id = id;
		this.type = type;
		this.vid = vid;
		this.tribe_id = tribe_id;
		this.tribe_post_id = tribe_post_id;
		this.view_num = view_num;
		this.title = title;
		this.pub_time = pub_time;
		this.video_length = video_length;
		this.pics = pics;
		this.game_name = game_name;
		this.tag = tag;
		this.anchor_id = anchor_id;
		this.comment_num = comment_num;
		this.publisher = publisher;
		this.url = url;
		this.brief = brief;
		this.total_pics = total_pics;
		this.share_title = share_title;
		this.module_id = module_id;
		this.module_name = module_name;
		this.join_num = join_num;
	}

	/**
	 * The ten number tags are always written, and the eleven strings and the pics list only when
	 * they are not null. A default object has every string empty and pics null, so it writes 21
	 * tags and drops tag 9.
	 */
	public void writeTo (JceOutputStream _os) {
		_os.write(this.id, 0);
		_os.write(this.type, 1);
		if (null != this.vid) {
			_os.write(this.vid, 2);
		}
		_os.write(this.tribe_id, 3);
		if (null != this.tribe_post_id) {
			_os.write(this.tribe_post_id, 4);
		}
		_os.write(this.view_num, 5);
		if (null != this.title) {
			_os.write(this.title, 6);
		}
		_os.write(this.pub_time, 7);
		if (null != this.video_length) {
			_os.write(this.video_length, 8);
		}
		if (null != this.pics) {
			_os.write(this.pics, 9);
		}
		if (null != this.game_name) {
			_os.write(this.game_name, 10);
		}
		if (null != this.tag) {
			_os.write(this.tag, 11);
		}
		_os.write(this.anchor_id, 12);
		_os.write(this.comment_num, 13);
		if (null != this.publisher) {
			_os.write(this.publisher, 14);
		}
		if (null != this.url) {
			_os.write(this.url, 15);
		}
		if (null != this.brief) {
			_os.write(this.brief, 16);
		}
		_os.write(this.total_pics, 17);
		if (null != this.share_title) {
			_os.write(this.share_title, 18);
		}
		_os.write(this.module_id, 19);
		if (null != this.module_name) {
			_os.write(this.module_name, 20);
		}
		_os.write(this.join_num, 21);
	}

	/**
	 * Suppresses the unchecked warning from casting read's result to the tag 9 string list.
	 */
	@SuppressWarnings({"unchecked", "unchecked"})
	public void readFrom (JceInputStream _is) {
		this.id = _is.read(this.id, 0, false);
		this.type = _is.read(this.type, 1, false);
		this.vid = _is.readString(2, false);
		this.tribe_id = _is.read(this.tribe_id, 3, false);
		this.tribe_post_id = _is.readString(4, false);
		this.view_num = _is.read(this.view_num, 5, false);
		this.title = _is.readString(6, false);
		this.pub_time = _is.read(this.pub_time, 7, false);
		this.video_length = _is.readString(8, false);
		this.pics = ((ArrayList<String> )_is.read(cache_pics, 9, false));
		this.game_name = _is.readString(10, false);
		this.tag = _is.readString(11, false);
		this.anchor_id = _is.read(this.anchor_id, 12, false);
		this.comment_num = _is.read(this.comment_num, 13, false);
		this.publisher = _is.readString(14, false);
		this.url = _is.readString(15, false);
		this.brief = _is.readString(16, false);
		this.total_pics = _is.read(this.total_pics, 17, false);
		this.share_title = _is.readString(18, false);
		this.module_id = _is.read(this.module_id, 19, false);
		this.module_name = _is.readString(20, false);
		this.join_num = _is.read(this.join_num, 21, false);
	}
}
