/*
 * Category struct with an id, two live/vod ints, a name and a list of SGameCollectionItem games,
 * at tags 0 to 4. The three ints are always written; the name and the list are written only when
 * non-null. readFrom decodes the list through cache_game_list, a template that holds one item.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGameCollectionCateByCfg extends JceStruct {
	public int id = 0;
	public int cate_has_live = 0;
	public int cate_has_vod = 0;
	public String cate_name = "";
	public ArrayList<SGameCollectionItem> game_list = null;
	static ArrayList<SGameCollectionItem> cache_game_list;
	static {
		cache_game_list = new ArrayList<SGameCollectionItem>();
		SGameCollectionItem item = new SGameCollectionItem();
		cache_game_list.add(item);
	}

	public SGameCollectionCateByCfg() {
	}

	public SGameCollectionCateByCfg(int id, int cate_has_live, int cate_has_vod, String cate_name, ArrayList<SGameCollectionItem> game_list) {
		this.id = id;
		this.cate_has_live = cate_has_live;
		this.cate_has_vod = cate_has_vod;
		this.cate_name = cate_name;
		this.game_list = game_list;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(id, 0);
		_os.write(cate_has_live, 1);
		_os.write(cate_has_vod, 2);
		if (null != cate_name) {
			_os.write(cate_name, 3);
		}
		if (null != game_list) {
			_os.write(game_list, 4);
		}
	}

	/**
	 * Reads go through tags 0 to 4 in the same order writeTo uses. The int fields keep their
	 * current values if a tag is missing.
	 */
	public void readFrom(JceInputStream _is) {
		id = _is.read(id, 0, false);
		cate_has_live = _is.read(cate_has_live, 1, false);
		cate_has_vod = _is.read(cate_has_vod, 2, false);
		cate_name = _is.readString(3, false);
		game_list = (ArrayList<SGameCollectionItem>)_is.read(cache_game_list, 4, false);
	}
}
