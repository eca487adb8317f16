/*
 * One entry of the order menu: a numeric menu_id at tag 0, then the menu_code and menu_name
 * strings at tags 1 and 2, each string written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorOrderSupervision;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SOrderMenuItem extends JceStruct {
	public int menu_id = 0;
	public String menu_code = "";
	public String menu_name = "";

	public SOrderMenuItem() {
	}

	public SOrderMenuItem(int menu_id, String menu_code, String menu_name) {
		this.menu_id = menu_id;
		this.menu_code = menu_code;
		this.menu_name = menu_name;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(menu_id, 0);

		if (menu_code != null) {
			_os.write(menu_code, 1);
		}

		if (menu_name != null) {
			_os.write(menu_name, 2);
		}

	}

	@Override
	public void readFrom(JceInputStream _is) {
		// menu_id is a plain int and is not checked against the EPGGOrderMenuId codes, so any
		// value decodes.
		menu_id = _is.read(menu_id, 0, false);
		menu_code = _is.readString(1, false);
		menu_name = _is.readString(2, false);
	}
}
