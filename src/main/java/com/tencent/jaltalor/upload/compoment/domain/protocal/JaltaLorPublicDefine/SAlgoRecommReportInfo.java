/*
 * A Jce struct that carries one algorithm recommendation report. writeTo puts the five fields at
 * tags 0 to 4, and readFrom reads the same tags back, so both sides must keep the tag numbers in
 * step. Every tag is optional on read.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// QGame算法推荐上报信息
public final class SAlgoRecommReportInfo extends JceStruct
{
	// 算法推荐的定义
	public long strategy_id = 3;  

	public int algo_source = 1; 

	public long algo_id = 1;    

	public long resource_id = 0;        

	public String algo_info = "";  

	public SAlgoRecommReportInfo()
	{
	}

	/**
	 * Stores each argument as given. A null algo_info is allowed and only means that tag 4 is
	 * skipped on write.
	 */
	public SAlgoRecommReportInfo(long strategy_id, int algo_source, long algo_id, long resource_id, String algo_info)
	{
		this.strategy_id = strategy_id;
		this.algo_source = algo_source;
		this.algo_id = algo_id;
		this.resource_id = resource_id;
		this.algo_info = algo_info;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.strategy_id, 0);
		_os.write(this.algo_source, 1);
		_os.write(this.algo_id, 2);
		_os.write(this.resource_id, 3);
		// A null string is left out of the stream rather than written, so the reader sees tag 4 as
		// absent.
		if (null != this.algo_info) {
			_os.write(this.algo_info, 4);
		}
	}


	@Override
	public void readFrom(JceInputStream _is) {
		// Each numeric read passes the field's current value, so a missing tag leaves the field
		// unchanged; for example, a missing tag 0 keeps strategy_id at 3.
		this.strategy_id = _is.read(this.strategy_id, 0, false);
		this.algo_source = _is.read(this.algo_source, 1, false);
		this.algo_id = _is.read(this.algo_id, 2, false);
		this.resource_id = _is.read(this.resource_id, 3, false);
		// readString takes no current value, so unlike the numeric reads it cannot fall back to
		// the field's default.
		this.algo_info = _is.readString(4, false);
	}
}
