/*
 * Holds one video entry of fourteen fields under JCE tags 0 to 13, including a list of SVodGifItem
 * and a SVodMarkTagItem from other protocol packages. It is nested inside the album, count and
 * list messages of this package. writeTo emits the tags in ascending order, and readFrom consumes
 * them in the same order. A maintainer adding a field must give it a new tag in both methods.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SVodGifItem;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodMarkTagItem;

import java.util.ArrayList;

public final class SVodItem extends JceStruct {

	public String vid = "";
	public String title = "";
	public long timestamp = 0L;
	public int duration = 0;
	public int watch = 0;
	public String cover_url = "";
	public String appid = "";
	public int source = 0;
	public String category_name = "";
	public ArrayList<SVodGifItem> gif_list = null;
	public SVodMarkTagItem right_tag = null;
	public int is_top = 0;
	public int is_pay = 0;
	public int pay_status = 0;


	public SVodItem() {
	}

	public SVodItem(String vid, String title, long timestamp, int duration, int watch, String cover_url, String appid, int source, String category_name, ArrayList<SVodGifItem> gif_list, SVodMarkTagItem right_tag, int is_top, int is_pay, int pay_status) {
		this.vid = vid;
		this.title = title;
		this.timestamp = timestamp;
		this.duration = duration;
		this.watch = watch;
		this.cover_url = cover_url;
		this.appid = appid;
		this.source = source;
		this.category_name = category_name;
		this.gif_list = gif_list;
		this.right_tag = right_tag;
		this.is_top = is_top;
		this.is_pay = is_pay;
		this.pay_status = pay_status;
	}

	/**
	 * The five numeric tags 2, 3, 4, 7 and 11 to 13 are always written. Each string, gif_list and
	 * right_tag is written only when non-null, so a reader may find those tags absent.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != vid) {
			_os.write(vid, 0);
		}
		if (null != title) {
			_os.write(title, 1);
		}
		_os.write(timestamp, 2);
		_os.write(duration, 3);
		_os.write(watch, 4);
		if (null != cover_url) {
			_os.write(cover_url, 5);
		}
		if (null != appid) {
			_os.write(appid, 6);
		}
		_os.write(source, 7);
		if (null != category_name) {
			_os.write(category_name, 8);
		}
		if (null != gif_list) {
			_os.write(gif_list, 9);
		}
		if (null != right_tag) {
			_os.write(right_tag, 10);
		}
		_os.write(is_top, 11);
		_os.write(is_pay, 12);
		_os.write(pay_status, 13);
	}

	static int cache_source;

	static {
		cache_source = 0;
	}

	static ArrayList<SVodGifItem> cache_gif_list;

	static {
		// The one-entry sample list gives the reader SVodGifItem as the type to build for each tag
		// 9 element.
		cache_gif_list = new ArrayList<SVodGifItem>();
		SVodGifItem item = new SVodGifItem();
		cache_gif_list.add(item);
	}

	static SVodMarkTagItem cache_right_tag;

	static {
		// Prototype SVodMarkTagItem used to decode tag 10 as that struct type.
		cache_right_tag = new SVodMarkTagItem();
	}

	/**
	 * Numeric reads fall back to the field's current value, while string reads take no fallback.
	 * For example, a stream carrying only tags 0 and 2 sets vid and timestamp and leaves duration,
	 * watch and the other numbers as they were, 0 on a fresh object.
	 */
	public void readFrom(JceInputStream _is) {
		vid = _is.readString(0, false);
		title = _is.readString(1, false);
		timestamp = _is.read(timestamp, 2, false);
		duration = _is.read(duration, 3, false);
		watch = _is.read(watch, 4, false);
		cover_url = _is.readString(5, false);
		appid = _is.readString(6, false);
		source = _is.read(source, 7, false);
		category_name = _is.readString(8, false);
		gif_list = (ArrayList<SVodGifItem>) _is.read(cache_gif_list, 9, false);
		right_tag = (SVodMarkTagItem) _is.read(cache_right_tag, 10, false);
		is_top = _is.read(is_top, 11, false);
		is_pay = _is.read(is_pay, 12, false);
		pay_status = _is.read(pay_status, 13, false);
	}

}
