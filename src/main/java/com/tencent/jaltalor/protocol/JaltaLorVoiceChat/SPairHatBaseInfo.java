/*
 * Hat record with a URL, a level, a beckoning value and a text form of that value under JCE tags 0
 * to 3. The two strings at tags 0 and 3 are written only when non-null, while the level and value
 * are always written. readFrom reads all four as optional, in the same tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPairHatBaseInfo extends JceStruct {
	public String hat_url = "";
	public int hat_level = 0;
	public long beckoning_value = 0;
	public String beckoning_value_desc = "";

	public SPairHatBaseInfo() {
	}

	public SPairHatBaseInfo(String hat_url, int hat_level, long beckoning_value, String beckoning_value_desc) {
		this.hat_url = hat_url;
		this.hat_level = hat_level;
		this.beckoning_value = beckoning_value;
		this.beckoning_value_desc = beckoning_value_desc;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (hat_url != null) {
			jceOutputStream.write(hat_url, 0);
		}
		jceOutputStream.write(hat_level, 1);
		jceOutputStream.write(beckoning_value, 2);
		if (beckoning_value_desc != null) {
			jceOutputStream.write(beckoning_value_desc, 3);
		}
	}

	public void readFrom(JceInputStream jceInputStream) {
		hat_url = jceInputStream.readString(0, false);
		hat_level = jceInputStream.read(hat_level, 1, false);
		beckoning_value = jceInputStream.read(beckoning_value, 2, false);
		beckoning_value_desc = jceInputStream.readString(3, false);
	}
}
