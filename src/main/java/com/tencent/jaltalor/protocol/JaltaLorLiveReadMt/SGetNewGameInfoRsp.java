/*
 * Response carrying a list of SNewGameInfo at tag 0, which is always written and is decoded as
 * required through a static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <pre>
 * 获取新游戏相关信息回包
 * </pre>
 */
public final class SGetNewGameInfoRsp extends JceStruct {

	/**
	 * <pre>
	 * 待查的游戏信息列表
	 * </pre>
	 */
	public ArrayList<SNewGameInfo> info_list = null;

	public SGetNewGameInfoRsp() {
	}

	public SGetNewGameInfoRsp(ArrayList<SNewGameInfo> info_list) {
		this.info_list = info_list;
	}

	public void writeTo(JceOutputStream _os) {
		// The list is written without a null check, unlike the optional lists in the neighbouring
		// structs.
		_os.write(info_list, 0);
	}

	/**
	 * The single default SNewGameInfo gives the reader the element type. It is created once and
	 * shared by every instance.
	 */
	static ArrayList<SNewGameInfo> cache_info_list;
	static {
		cache_info_list = new ArrayList<SNewGameInfo>();
		SNewGameInfo var_info_list0 = new SNewGameInfo();
		cache_info_list.add(var_info_list0);
	}

	public void readFrom(JceInputStream _is) {
		// Tag 0 is required, so the reader rejects a response that has no info_list.
		this.info_list = (ArrayList<SNewGameInfo>) _is.read(
				cache_info_list, 0, true);
	}
}
