/*
 * One collection entry with eleven fields at tags 0 to 10. The strings hold the appid, name, image
 * and redirect URLs and a tag name; the ints hold the sort index, type, live/vod flags and
 * visibility. writeTo emits strings only when non-null and every int unconditionally, and readFrom
 * reads each tag back in the same order. This class is the element type of the lists in
 * SGameCollection and SGameCollectionCateByCfg.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameCollectionItem extends JceStruct {
	public String appid = "";
	public String game_name = "";
	public String img_url = "";
	public int sort_index = 0;
	/**
	 * type is a plain int. The values listed in ECOLLECTIONITEMTYPE are not checked here, so any
	 * int round-trips unchanged.
	 */
	public int type = 0;
	public int game_has_live = 0;
	public int game_has_vod = 0;
	public int is_show = 0;
	public String redirect_url = "";
	public String big_img_url = "";
	public String tag_name = "";

	public SGameCollectionItem() {
	}

	public SGameCollectionItem(String appid, String game_name, String img_url, int sort_index, int type, int game_has_live, int game_has_vod, int is_show, String redirect_url, String big_img_url, String tag_name) {
		this.appid = appid;
		this.game_name = game_name;
		this.img_url = img_url;
		this.sort_index = sort_index;
		this.type = type;
		this.game_has_live = game_has_live;
		this.game_has_vod = game_has_vod;
		this.is_show = is_show;
		this.redirect_url = redirect_url;
		this.big_img_url = big_img_url;
		this.tag_name = tag_name;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != appid) {
			_os.write(appid, 0);
		}
		if (null != game_name) {
			_os.write(game_name, 1);
		}
		if (null != img_url) {
			_os.write(img_url, 2);
		}
		_os.write(sort_index, 3);
		_os.write(type, 4);
		_os.write(game_has_live, 5);
		_os.write(game_has_vod, 6);
		_os.write(is_show, 7);
		if (null != redirect_url) {
			_os.write(redirect_url, 8);
		}
		if (null != big_img_url) {
			_os.write(big_img_url, 9);
		}
		if (null != tag_name) {
			_os.write(tag_name, 10);
		}
	}

	/**
	 * Each field's tag must match between writeTo and readFrom. A new field needs tag 11 on both
	 * sides, because reusing an existing tag would mix up values.
	 */
	public void readFrom(JceInputStream _is) {
		appid = _is.readString(0, false);
		game_name = _is.readString(1, false);
		img_url = _is.readString(2, false);
		sort_index = _is.read(sort_index, 3, false);
		type = _is.read(type, 4, false);
		game_has_live = _is.read(game_has_live, 5, false);
		game_has_vod = _is.read(game_has_vod, 6, false);
		is_show = _is.read(is_show, 7, false);
		redirect_url = _is.readString(8, false);
		big_img_url = _is.readString(9, false);
		tag_name = _is.readString(10, false);
	}
}
