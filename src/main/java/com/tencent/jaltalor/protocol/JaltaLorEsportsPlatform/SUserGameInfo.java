/*
 * Carries an event_type at tag 0 and a delay_second at tag 1, both ints that writeTo always emits;
 * readFrom keeps a field's current value when its tag is absent, and the constructor takes the two
 * in tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserGameInfo
		extends JceStruct {
	public int delay_second = 0;
	public int event_type = 0;

	public SUserGameInfo() {
	}

	public SUserGameInfo(int event_type, int delay_second) {
		this.event_type = event_type;
		this.delay_second = delay_second;
	}

	public void readFrom(JceInputStream inputStream) {
		this.event_type = inputStream.read(this.event_type, 0, false);
		this.delay_second = inputStream.read(this.delay_second, 1, false);
	}

	public void writeTo(JceOutputStream outputStream) {
		outputStream.write(this.event_type, 0);
		outputStream.write(this.delay_second, 1);
	}
}
