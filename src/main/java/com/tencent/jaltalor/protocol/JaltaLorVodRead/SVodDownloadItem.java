/*
 * Describes an app or game entry as a tagged JCE struct with 19 fields on tags 0 through 18.
 * writeTo emits the fields in ascending tag order and leaves out null strings, structs and lists.
 * readFrom reads them back in that order, using static prototypes for the nested evaluation,
 * tag-list and H5 records.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.SGameH5Info;
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SGameEvaluationInfo;
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SGameTagInfoItem;

import java.util.ArrayList;

public final class SVodDownloadItem extends JceStruct {
	public String appid = "";
	public String pic = "";
	public String title = "";
	public String desc = "";
	public String ios_url_scheme = "";
	public String android_pkg_name = "";
	public String ios_app_store_url = "";
	public String app_name = "";
	public boolean show = false;
	/**
	 * support_subscribe, is_h5_game and support_subscribe_download default to true. readFrom
	 * passes the current value as the fallback, so on a freshly built item a stream without their
	 * tags leaves them true.
	 */
	public boolean support_subscribe = true;
	public SGameEvaluationInfo eval_info = null;
	public ArrayList<SGameTagInfoItem> tag_list = null;
	public String slogan = "";
	public String jump_url = "";
	public boolean is_h5_game = true;
	public SGameH5Info h5_info = null;
	public boolean support_subscribe_download = true;

	/**
	 * 游戏版本号
	 */
	public int android_version_code = 0;

	/**
	 * 下载url
	 */
	public String android_download_url = "";

	public SVodDownloadItem() {
		
	}
	
	/**
	 * Stores each of the 19 arguments as given, in tag order. eval_info, tag_list and h5_info are
	 * kept by reference. A null string, struct or list argument removes that tag from writeTo
	 * output.
	 */
	public SVodDownloadItem(String appid, String pic, String title, String desc, String ios_url_scheme,
			String android_pkg_name, String ios_app_store_url, String app_name, boolean show,
			boolean support_subscribe, SGameEvaluationInfo eval_info, ArrayList<SGameTagInfoItem> tag_list,
			String slogan, String jump_url, boolean is_h5_game, SGameH5Info h5_info,
			boolean support_subscribe_download, int android_version_code, String android_download_url) {
		this.appid = appid;
		this.pic = pic;
		this.title = title;
		this.desc = desc;
		this.ios_url_scheme = ios_url_scheme;
		this.android_pkg_name = android_pkg_name;
		this.ios_app_store_url = ios_app_store_url;
		this.app_name = app_name;
		this.show = show;
		this.support_subscribe = support_subscribe;
		this.eval_info = eval_info;
		this.tag_list = tag_list;
		this.slogan = slogan;
		this.jump_url = jump_url;
		this.is_h5_game = is_h5_game;
		this.h5_info = h5_info;
		this.support_subscribe_download = support_subscribe_download;
		this.android_version_code = android_version_code;
		this.android_download_url = android_download_url;
	}

	/**
	 * The four booleans and android_version_code are written unconditionally, so tags 8, 9, 14, 16
	 * and 17 are always present. Every other tag is written only when its field is non-null.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != appid) {
			_os.write(appid, 0);
		}
		if (null != pic) {
			_os.write(pic, 1);
		}
		if (null != title) {
			_os.write(title, 2);
		}
		if (null != desc) {
			_os.write(desc, 3);
		}
		if (null != ios_url_scheme) {
			_os.write(ios_url_scheme, 4);
		}
		if (null != android_pkg_name) {
			_os.write(android_pkg_name, 5);
		}
		if (null != ios_app_store_url) {
			_os.write(ios_app_store_url, 6);
		}
		if (null != app_name) {
			_os.write(app_name, 7);
		}
		_os.write(show, 8);
		_os.write(support_subscribe, 9);
		if (null != eval_info) {
			_os.write(eval_info, 10);
		}
		if (null != tag_list) {
			_os.write(tag_list, 11);
		}
		if (null != slogan) {
			_os.write(slogan, 12);
		}
		if (null != jump_url) {
			_os.write(jump_url, 13);
		}
		_os.write(is_h5_game, 14);
		if (null != h5_info) {
			_os.write(h5_info, 15);
		}
		_os.write(support_subscribe_download, 16);
		_os.write(android_version_code, 17);
		if (null != android_download_url) {
			_os.write(android_download_url, 18);
		}
	}

	/**
	 * These are shared prototypes for tags 10, 11 and 15. The tag-list prototype gets one
	 * SGameTagInfoItem because the stream reads the list's element type from its first entry.
	 */
	static SGameEvaluationInfo cache_eval_info = new SGameEvaluationInfo();
	static ArrayList<SGameTagInfoItem> cache_tag_list = new ArrayList<SGameTagInfoItem>();
	static {
		cache_tag_list.add(new SGameTagInfoItem());
	}
	static SGameH5Info cache_h5_info = new SGameH5Info();

	/**
	 * Reads tags 0 to 18 in the order writeTo wrote them. Example: if a peer omitted tag 17,
	 * android_version_code keeps its prior value, which is 0 on a new item. A missing tag 18
	 * yields whatever the stream returns for an absent string.
	 */
	public void readFrom(JceInputStream _is) {
		this.appid = _is.readString(0, false);
		this.pic = _is.readString(1, false);
		this.title = _is.readString(2, false);
		this.desc = _is.readString(3, false);
		this.ios_url_scheme = _is.readString(4, false);
		this.android_pkg_name = _is.readString(5, false);
		this.ios_app_store_url = _is.readString(6, false);
		this.app_name = _is.readString(7, false);
		this.show = _is.read(show, 8, false);
		this.support_subscribe = _is.read(support_subscribe, 9, false);
		this.eval_info = (SGameEvaluationInfo) _is.read(cache_eval_info, 10, false);
		this.tag_list = (ArrayList<SGameTagInfoItem>) _is.read(cache_tag_list, 11, false);
		this.slogan = _is.readString(12, false);
		this.jump_url = _is.readString(13, false);
		this.is_h5_game = _is.read(is_h5_game, 14, false);
		this.h5_info = (SGameH5Info) _is.read(cache_h5_info, 15, false);
		this.support_subscribe_download = _is.read(support_subscribe_download, 16, false);
		this.android_version_code = _is.read(android_version_code, 17, false);
		this.android_download_url = _is.readString(18, false);
	}
}
