/*
 * Holds the full body of one news item as JCE tags 0 to 11: ids, time and counters as numbers,
 * text as strings, and per-image entries as a list of SCompeteQGCNewsPicItem. The list is decoded
 * through a static one-element sample list that fixes its element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCNewsDetail extends JceStruct {

	/**
	 * Its one default SCompeteQGCNewsPicItem only tells readFrom the element type at tag 7.
	 */
	static ArrayList<SCompeteQGCNewsPicItem> cache_pics;

	static {
		cache_pics = new ArrayList<SCompeteQGCNewsPicItem >();
		SCompeteQGCNewsPicItem _tmp_cache_pics_0 = new SCompeteQGCNewsPicItem();
		cache_pics.add(_tmp_cache_pics_0);
	}

	public int id = 0;  //新闻ID
	public int type = 0;  //类型：0图文1视频
	public String title = "";  //标题
	public String brief = "";  //简介：包含代码的简介
	public String content = "";  //内容：包含代码的内容
	public long pub_time = 0;  //发布时间
	public String publisher = "";  //发布者
	public ArrayList<SCompeteQGCNewsPicItem> pics = null;  //图文新闻图片
	/**
	 * show_brief is just a flag; brief is still written at tag 3 whenever it is not null, whatever
	 * this holds.
	 */
	public int show_brief = 0;  //控制是否显示简介字段：0不显示1显示
	public String pic = "";  //视频封面
	public int comment_num = 0;  //评论数
	public String tag = "";  //类型：赛事新闻独有

	public SCompeteQGCNewsDetail () {
	}

	public SCompeteQGCNewsDetail (int id, int type, String title, String brief, String content, long pub_time, String publisher, ArrayList<SCompeteQGCNewsPicItem> pics, int show_brief, String pic, int comment_num, String tag) {
		this.id = id;
		this.type = type;
		this.title = title;
		this.brief = brief;
		this.content = content;
		this.pub_time = pub_time;
		this.publisher = publisher;
		this.pics = pics;
		this.show_brief = show_brief;
		this.pic = pic;
		this.comment_num = comment_num;
		this.tag = tag;
	}

	/**
	 * id, type, pub_time, show_brief and comment_num are always written, and the six strings and
	 * pics only when they are not null. A default object therefore writes 11 of the 12 tags and
	 * skips tag 7.
	 */
	public void writeTo (JceOutputStream _os) {
		_os.write(this.id, 0);
		_os.write(this.type, 1);
		if (null != this.title) {
			_os.write(this.title, 2);
		}
		if (null != this.brief) {
			_os.write(this.brief, 3);
		}
		if (null != this.content) {
			_os.write(this.content, 4);
		}
		_os.write(this.pub_time, 5);
		if (null != this.publisher) {
			_os.write(this.publisher, 6);
		}
		if (null != this.pics) {
			_os.write(this.pics, 7);
		}
		_os.write(this.show_brief, 8);
		if (null != this.pic) {
			_os.write(this.pic, 9);
		}
		_os.write(this.comment_num, 10);
		if (null != this.tag) {
			_os.write(this.tag, 11);
		}
	}

	/**
	 * Suppresses the unchecked warning from casting read's result to the picture list.
	 */
	@SuppressWarnings({"unchecked", "unchecked"})
	public void readFrom (JceInputStream _is) {
		this.id = _is.read(this.id, 0, false);
		this.type = _is.read(this.type, 1, false);
		this.title = _is.readString(2, false);
		this.brief = _is.readString(3, false);
		this.content = _is.readString(4, false);
		this.pub_time = _is.read(this.pub_time, 5, false);
		this.publisher = _is.readString(6, false);
		this.pics = ((ArrayList<SCompeteQGCNewsPicItem> )_is.read(cache_pics, 7, false));
		this.show_brief = _is.read(this.show_brief, 8, false);
		this.pic = _is.readString(9, false);
		this.comment_num = _is.read(this.comment_num, 10, false);
		this.tag = _is.readString(11, false);
	}
}
