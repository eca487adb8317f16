/*
 * Packs an event id, a string parameter map, an info string and an opaque byte payload into JCE
 * tags 0 to 3. Null members are left out on write, and every tag is optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义事件对象
 */
public final class SInteractEventItem extends JceStruct {

	static Map<String, String> cache_params = new HashMap<String, String>();
	static byte[] cache_data;

	static {
		// One entry fixes the key and value types the reader uses for the map at tag 1.
		cache_params.put("", "");
	}

	static {
		// A one-byte array is the type template that makes the reader decode tag 3 as a byte
		// array.
		cache_data = new byte[1];
		cache_data[0] = 0;

	}

	//事件ID(埋点使用值)
	public String event_id = "";
	//事件参数(每个用户的具体测试，例如升级版本号，升级内容等)
	public Map<String, String> params = null;
	//客户端自定义信息（可以是协议支持的任意内容，例如红点详情，互动记录，弹窗等）
	public String info = "";
	//预留数据段，可由客户端提前约定使用
	public byte[] data = null;

	public SInteractEventItem() {
	}

	public SInteractEventItem(String event_id, Map<String, String> params, String info, byte[] data) {
		this.event_id = event_id;
		this.params = params;
		this.info = info;
		this.data = data;
	}

	@Override
	public void writeTo(JceOutputStream jos) {
		if (null != event_id) {
			jos.write(event_id, 0);
		}

		if (null != params) {
			jos.write(params, 1);
		}

		if (null != info) {
			jos.write(info, 2);
		}

		if (null != data) {
			jos.write(data, 3);
		}
	}

	@Override
	public void readFrom(JceInputStream jis) {
		this.event_id = jis.readString(0, false);

		this.params = (Map<String, String>) jis.read(cache_params, 1, false);

		this.info = jis.readString(2, false);

		// data is read as raw bytes; this class places no structure on them.
		this.data = jis.read(cache_data, 3, false);
	}

}
