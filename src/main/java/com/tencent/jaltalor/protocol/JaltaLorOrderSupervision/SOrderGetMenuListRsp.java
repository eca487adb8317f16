/*
 * Response holding the list of order menu items under tag 0; a null list is not written. readFrom
 * decodes the list with the help of a static one-element prototype list.
 */
package com.tencent.jaltalor.protocol.JaltaLorOrderSupervision;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SOrderGetMenuListRsp extends JceStruct {
	public ArrayList<SOrderMenuItem> menu_list = null;

	public SOrderGetMenuListRsp() {
	}

	public SOrderGetMenuListRsp(ArrayList<SOrderMenuItem> menu_list) {
		this.menu_list = menu_list;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (menu_list != null) {
			_os.write(menu_list, 0);
		}

	}

	@Override
	public void readFrom(JceInputStream _is) {
		menu_list = (ArrayList<SOrderMenuItem>) _is.read(menuListCache, 0, false);
	}

	/**
	 * The single SOrderMenuItem in this list is the type sample for building elements when
	 * decoding tag 0, so the list is filled once in the static block below.
	 */
	static ArrayList<SOrderMenuItem> menuListCache;

	static {
		menuListCache = new ArrayList<SOrderMenuItem>();
		SOrderMenuItem item = new SOrderMenuItem();
		menuListCache.add(item);
	}
}
