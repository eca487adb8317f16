/*
 * Carries a single placeholder string as a JCE response body: writeTo puts it at tag 0 when
 * non-null, and readFrom reads tag 0 back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWatchVodReportRsp extends JceStruct{
	
	public String empty = "";

	public SWatchVodReportRsp()
	{
	}
	
	public SWatchVodReportRsp(String empty)
	{
		this.empty = empty;
	}

	public void writeTo(JceOutputStream _os) { 
		if (null != this.empty) {
			_os.write(this.empty, 0);
		}
	}
	
	public void readFrom(JceInputStream _is) {
		this.empty = _is.readString(0, false);
	}

}
