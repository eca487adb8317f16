/*
 * Struct that holds a gift count, a last-receive time and a map from Long to Long, encoded under
 * tags 0, 1 and 2. The two primitives are always written, and the map only when it is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserCare;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SUserCareGiftInfo extends JceStruct {
	public int gift_num = 0;
	public long last_receive_gift_time = 0L;
	public Map<Long, Long> gift_info = null;
	/**
	 * This static sample map holds one 0 to 0 entry. readFrom passes it to the decoder as a type
	 * template for the keys and values; it is shared by all instances.
	 */
	static Map<Long, Long> cache_gift_info;
	static {
		cache_gift_info = new HashMap<Long, Long>();
		Long l = 0L;
		Long l1 = 0L;
		cache_gift_info.put(l, l1);
	}

	public SUserCareGiftInfo() {
	}

	public SUserCareGiftInfo(int gift_num, long last_receive_gift_time, Map<Long, Long> gift_info) {
		this.gift_num = gift_num;
		this.last_receive_gift_time = last_receive_gift_time;
		this.gift_info = gift_info;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(gift_num, 0);
		_os.write(last_receive_gift_time, 1);
		if (null != gift_info) {
			_os.write(gift_info, 2);
		}
	}

	public void readFrom(JceInputStream _is) {
		gift_num = _is.read(gift_num, 0, false);
		last_receive_gift_time = _is.read(last_receive_gift_time, 1, false);
		// The cast is unchecked, so its safety rests on the template's Long key and value types
		// matching what was encoded at tag 2.
		gift_info = (Map<Long, Long>)_is.read(cache_gift_info, 2, false);
	}
}
