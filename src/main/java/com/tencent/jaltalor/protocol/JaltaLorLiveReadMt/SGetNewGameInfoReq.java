/*
 * Request carrying a list of string appids at tag 0, which is always written and is read back as
 * required.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <pre>
 * 获取新游戏相关信息请求
 * </pre>
 */
public final class SGetNewGameInfoReq extends JceStruct {

	/**
	 * <pre>
	 * 待查的appid列表
	 * </pre>
	 */
	public ArrayList<String> appids = null;

	public SGetNewGameInfoReq() {
	}

	public SGetNewGameInfoReq(ArrayList<String> appids) {
		this.appids = appids;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(appids, 0);
	}

	/**
	 * One-element string template that tells the reader how to decode list items. It is built once
	 * at class load and shared statically.
	 */
	static ArrayList<String> cache_appids;
	static {
		cache_appids = new ArrayList<String>();
		String var_appids0 = "";
		cache_appids.add(var_appids0);
	}

	public void readFrom(JceInputStream _is) {
		// Tag 0 is required here, so the reader rejects a stream without the list.
		this.appids = (ArrayList<String>) _is
				.read(cache_appids, 0, true);
	}
}
