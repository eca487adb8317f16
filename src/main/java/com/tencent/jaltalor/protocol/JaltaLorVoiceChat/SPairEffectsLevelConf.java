/*
 * Config record pairing a description with a width, a beckoning value and an effects level under
 * JCE tags 0 to 3. Only desc can be left out of the output, when it is null; the three numbers are
 * always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPairEffectsLevelConf extends JceStruct {
	public String desc = "";
	public int width = 0;
	public long beckoning_value = 0;
	public int effects_level = 0;

	public SPairEffectsLevelConf() {
	}

	public SPairEffectsLevelConf(String desc, int width, long beckoning_value, int effects_level) {
		this.desc = desc;
		this.width = width;
		this.beckoning_value = beckoning_value;
		this.effects_level = effects_level;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (desc != null) {
			jceOutputStream.write(desc, 0);
		}
		jceOutputStream.write(width, 1);
		jceOutputStream.write(beckoning_value, 2);
		jceOutputStream.write(effects_level, 3);
	}

	public void readFrom(JceInputStream jceInputStream) {
		// The string at tag 0 is read without a fallback value, unlike the numeric tags after it.
		desc = jceInputStream.readString(0, false);
		width = jceInputStream.read(width, 1, false);
		beckoning_value = jceInputStream.read(beckoning_value, 2, false);
		effects_level = jceInputStream.read(effects_level, 3, false);
	}
}
