/*
 * Reply combining the user's own SUserNobleInfo at JCE tag 0 with a list of SNobleLevelInfo
 * entries at tag 1. Each is written only when non-null, and readFrom decodes both using static
 * samples built once in the class initializer.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 查询用户会员信息回包,包含用户自己贵族信息以及各个贵族信息
 */
public final class SGetUserNobleInfoRsp extends JceStruct {
	static SUserNobleInfo cache_user_noble_info;
	static ArrayList<SNobleLevelInfo> cache_noble_level_info;

	static {
		// One sample struct and one sample list with a single element are built before any
		// instance exists, so readFrom always has both templates ready.
		cache_user_noble_info = new SUserNobleInfo();
		cache_noble_level_info = new ArrayList();
		SNobleLevelInfo item = new SNobleLevelInfo();
		cache_noble_level_info.add(item);
	}

	// 用户贵族身份信息
	public SUserNobleInfo user_noble_info = null;

	// 各个贵族信息
	public ArrayList<SNobleLevelInfo> noble_level_info = null;

	public SGetUserNobleInfoRsp() {
	}

	public SGetUserNobleInfoRsp(SUserNobleInfo user_noble_info, ArrayList<SNobleLevelInfo> noble_level_info) {
		this.user_noble_info = user_noble_info;
		this.noble_level_info = noble_level_info;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != this.user_noble_info) {
			jceOutputStream.write(this.user_noble_info, 0);
		}
		if (null != this.noble_level_info) {
			jceOutputStream.write(this.noble_level_info, 1);
		}
	}

	public void readFrom(JceInputStream jceInputStream) {
		// Both casts assume read returns the same type as the sample passed in; any other type
		// would fail here with a ClassCastException.
		this.user_noble_info = ((SUserNobleInfo)jceInputStream.read(cache_user_noble_info, 0, false));
		this.noble_level_info = ((ArrayList)jceInputStream.read(cache_noble_level_info, 1, false));
	}
}
