/*
 * Returns the statistics rows for a SAnchorSubsidyStatisticReq as a list under tag 0, which is
 * left out when the list is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SAnchorSubsidyStatisticRsp extends JceStruct {

	// 统计返回
	public ArrayList<SAnchorSubsidyStatisticInfo> res = null;

	public SAnchorSubsidyStatisticRsp() {
	}

	public SAnchorSubsidyStatisticRsp(ArrayList<SAnchorSubsidyStatisticInfo> res) {
		this.res = res;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != res) {
			_os.write(res, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.res = (ArrayList<SAnchorSubsidyStatisticInfo>) _is.read(cache_res, 0, false);
	}

	/**
	 * The one default SAnchorSubsidyStatisticInfo gives readFrom the element type it needs to
	 * decode tag 0 as a list of rows.
	 */
	static ArrayList<SAnchorSubsidyStatisticInfo> cache_res = new ArrayList<SAnchorSubsidyStatisticInfo>();

	static {
		cache_res.add(new SAnchorSubsidyStatisticInfo());
	}
}
