/*
 * Carries the gray-release version reply: version number, download URL and MD5, prompt texts,
 * display window, popup counts, and lists of feedback items, pictures and path nodes. writeTo
 * encodes each field under a fixed JCE tag from 0 to 18, and readFrom decodes the same tags into
 * the same fields, so the two methods must change together. Every tag is read as optional. The
 * three static one-element lists serve only as read templates.
 */
package com.tencent.jaltalor.protocol.JaltaLorVerGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorRedPathCenter.SRedPathNodeInfo;

import java.util.ArrayList;

public final class SGetVerGrayResp extends JceStruct {

	static int cache_version_type;

	/**
	 * Holds one empty SBackfeedItem, which readFrom passes to the JCE reader as a template for the
	 * element type of tag 15. The two lists below do the same for tags 16 and 17.
	 */
	static ArrayList<SBackfeedItem> cache_backfeeds;

	static {
		cache_backfeeds = new ArrayList<SBackfeedItem>();
		SBackfeedItem tmp = new SBackfeedItem();
		cache_backfeeds.add(tmp);
	}

	static ArrayList<SVerGrayPicItem> cache_ver_gray_pics;

	static {
		cache_ver_gray_pics = new ArrayList<SVerGrayPicItem>();
		SVerGrayPicItem tmp = new SVerGrayPicItem();
		cache_ver_gray_pics.add(tmp);
	}

	static ArrayList<SRedPathNodeInfo> cache_red_path_node;

	static {
		cache_red_path_node = new ArrayList<SRedPathNodeInfo>();
		SRedPathNodeInfo tmp = new SRedPathNodeInfo();
		cache_red_path_node.add(tmp);
	}

	/**
	 * Keeps every initializer, so numbers are zero, strings are empty and lists are null, and
	 * writeTo skips tags 15 to 17.
	 */
	public SGetVerGrayResp() {
	}

	/**
	 * Stores each argument as given, lists by reference, so later edits to a passed list show in
	 * this object. Null strings or lists make writeTo skip their tags.
	 */
	public SGetVerGrayResp(int gray_ver, String ver_download_url, String ver_md5, long end_time, String red_path, int version_type, int show, String title, String content, long update_ver, long task_id, String vcode, long start_tm, long end_tm, int pop_times, ArrayList<SBackfeedItem> backfeeds, ArrayList<SVerGrayPicItem> ver_gray_pics, ArrayList<SRedPathNodeInfo> red_path_node, int total_pop_times) {
		this.gray_ver = gray_ver;
		this.ver_download_url = ver_download_url;
		this.ver_md5 = ver_md5;
		this.end_time = end_time;
		this.red_path = red_path;
		this.version_type = version_type;
		this.show = show;
		this.title = title;
		this.content = content;
		this.update_ver = update_ver;
		this.task_id = task_id;
		this.vcode = vcode;
		this.start_tm = start_tm;
		this.end_tm = end_tm;
		this.pop_times = pop_times;
		this.backfeeds = backfeeds;
		this.ver_gray_pics = ver_gray_pics;
		this.red_path_node = red_path_node;
		this.total_pop_times = total_pop_times;
	}

	/**
	 * 灰度版本号
	 */
	public int gray_ver = 0;

	/**
	 * 新版本下载地址
	 */
	public String ver_download_url = "";

	/**
	 * 新版本MD5
	 */
	public String ver_md5 = "";

	/**
	 * 灰度截止时间
	 */
	public long end_time = 0;

	/**
	 * 上报节点如：1_1_0_0
	 */
	public String red_path = "";

	/**
	 * 版本类型
	 */
	public int version_type = 0;

	/**
	 * 是否展示
	 */
	public int show = 0;

	/**
	 * 标题
	 */
	public String title = "";

	/**
	 * 升级提示语
	 */
	public String content = "";

	/**
	 * 升级到的版本
	 */
	public long update_ver = 0;

	/**
	 * 任务ID
	 */
	public long task_id = 0;

	public String vcode = "";

	/**
	 * 开始时间戳
	 */
	public long start_tm = 0;

	/**
	 * 结束时间戳
	 */
	public long end_tm = 0;

	/**
	 * 弹窗次数
	 */
	public int pop_times = 0;

	/**
	 * 反馈数组
	 */
	public ArrayList<SBackfeedItem> backfeeds = null;

	/**
	 * 图片数组
	 */
	public ArrayList<SVerGrayPicItem> ver_gray_pics = null;

	/**
	 * 上报路径点
	 */
	public ArrayList<SRedPathNodeInfo> red_path_node = null;

	/**
	 * 总的弹窗次数
	 */
	public int total_pop_times = 0;

	/**
	 * Writes in ascending tag order. Numeric fields are always written, reference fields only when
	 * non-null. Example: a default instance emits tags 0 to 14 and 18, and skips 15 to 17 because
	 * its lists are null.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(gray_ver, 0);
		if (null != ver_download_url) {
			_os.write(ver_download_url, 1);
		}
		if (null != ver_md5) {
			_os.write(ver_md5, 2);
		}
		_os.write(end_time, 3);
		if (null != red_path) {
			_os.write(red_path, 4);
		}
		_os.write(version_type, 5);
		_os.write(show, 6);
		if (null != title) {
			_os.write(title, 7);
		}
		if (null != content) {
			_os.write(content, 8);
		}
		_os.write(update_ver, 9);
		_os.write(task_id, 10);
		if (null != vcode) {
			_os.write(vcode, 11);
		}
		_os.write(start_tm, 12);
		_os.write(end_tm, 13);
		_os.write(pop_times, 14);
		if (null != backfeeds) {
			_os.write(backfeeds, 15);
		}
		if (null != ver_gray_pics) {
			_os.write(ver_gray_pics, 16);
		}
		if (null != red_path_node) {
			_os.write(red_path_node, 17);
		}
		_os.write(total_pop_times, 18);
	}

	/**
	 * Every read passes false as the required flag, so absent tags are allowed. Numeric reads pass
	 * the current field value as the fallback, which is zero on a fresh instance.
	 */
	public void readFrom(JceInputStream _is) {
		this.gray_ver = _is.read(gray_ver, 0, false);
		// String reads take no fallback argument, so the empty-string initializer does not fill an
		// absent tag.
		this.ver_download_url = _is.readString(1, false);
		this.ver_md5 = _is.readString(2, false);
		this.end_time = _is.read(end_time, 3, false);
		this.red_path = _is.readString(4, false);
		this.version_type = _is.read(version_type, 5, false);
		this.show = _is.read(show, 6, false);
		this.title = _is.readString(7, false);
		this.content = _is.readString(8, false);
		this.update_ver = _is.read(update_ver, 9, false);
		this.task_id = _is.read(task_id, 10, false);
		this.vcode = _is.readString(11, false);
		this.start_tm = _is.read(start_tm, 12, false);
		this.end_tm = _is.read(end_tm, 13, false);
		this.pop_times = _is.read(pop_times, 14, false);
		// The reader returns a plain object shaped like the template, and the cast restores the
		// field's element type.
		this.backfeeds = (ArrayList<SBackfeedItem>) _is.read(cache_backfeeds, 15, false);
		this.ver_gray_pics = (ArrayList<SVerGrayPicItem>) _is.read(cache_ver_gray_pics, 16, false);
		this.red_path_node = (ArrayList<SRedPathNodeInfo>) _is.read(cache_red_path_node, 17, false);
		this.total_pop_times = _is.read(total_pop_times, 18, false);
	}
}
