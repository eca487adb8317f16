/*
 * JCE struct wrapping a single optional Integer-to-Integer map at tag 0, which is omitted on write
 * when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SCompeteQGCSubscribeDualRsp extends JceStruct {
	
	/**
	 * Prototype map built once in the static block; its one 0-to-0 entry tells readFrom to decode
	 * Integer keys and Integer values.
	 */
	static Map<Integer, Integer> cache_subscribe_state;

	public Map<Integer, Integer>  subscribe_state = null;

	public SCompeteQGCSubscribeDualRsp() {
	}

	public SCompeteQGCSubscribeDualRsp(Map<Integer, Integer>  subscribe_state) {
		this.subscribe_state = subscribe_state;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != subscribe_state) {
			_os.write(subscribe_state, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		// The cast is unchecked and depends on the entry types of the prototype map.
		this.subscribe_state = (Map<Integer, Integer> ) _is.read(cache_subscribe_state, 0, false);
	}
	
	static {
		cache_subscribe_state = new HashMap<Integer, Integer> ();
		Integer key = 0;
		Integer value = 0;
		cache_subscribe_state.put(key, value);
	}

}
