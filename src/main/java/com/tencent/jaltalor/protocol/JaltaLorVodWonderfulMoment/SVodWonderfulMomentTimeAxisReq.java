/*
 * Wraps a single vid string as a JCE request, written at tag 0 and read back as a required field.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodWonderfulMoment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodWonderfulMomentTimeAxisReq extends JceStruct{
	
	public String vid = "";

	public SVodWonderfulMomentTimeAxisReq()
	{
	}
	
	public SVodWonderfulMomentTimeAxisReq(String vid)
	{
		this.vid = vid;
	}

	public void writeTo(JceOutputStream _os) { 
		// No null check guards vid here, unlike the optional strings in the neighbouring structs.
		_os.write(this.vid, 0);
	}
	
	public void readFrom(JceInputStream _is) {
		this.vid = _is.readString(0, true);
	}


}
