/*
 * Holds four int settings (circle contribute, exclusive beauty, custom gift and exclusive mounts)
 * and writes them under JCE tags 0 to 3. All four are always present, since none can be null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPrivLevelConfInfo extends JceStruct {

	public int circle_contribute;

	public int exclusive_beauty;

	public int custom_gift;

	public int exclusive_mounts;
	public SPrivLevelConfInfo() {
		circle_contribute = 0;
		exclusive_beauty = 0;
		custom_gift = 0;
		exclusive_mounts = 0;
	}
	public SPrivLevelConfInfo(int circle_contribute, int exclusive_beauty, int custom_gift, int exclusive_mounts) {
		this.circle_contribute = circle_contribute;
		this.exclusive_beauty = exclusive_beauty;
		this.custom_gift = custom_gift;
		this.exclusive_mounts = exclusive_mounts;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(circle_contribute, 0);
		_os.write(exclusive_beauty, 1);
		_os.write(custom_gift, 2);
		_os.write(exclusive_mounts, 3);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Each read keeps the field's current value when its tag is missing, so a
		// default-constructed object ends with 0 for any absent setting.
		circle_contribute = _is.read(circle_contribute, 0, false);
		exclusive_beauty = _is.read(exclusive_beauty, 1, false);
		custom_gift = _is.read(custom_gift, 2, false);
		exclusive_mounts = _is.read(exclusive_mounts, 3, false);
	}
}
