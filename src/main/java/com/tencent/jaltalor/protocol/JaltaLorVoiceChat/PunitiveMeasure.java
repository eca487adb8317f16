/*
 * Pairs an int id with a description string as JCE tags 0 and 1; both tags are read as optional,
 * and a null description is not written.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PunitiveMeasure extends JceStruct{
	
	public int id = 0;
	public String desc = "";

	public PunitiveMeasure()
	{
	}
	
	public PunitiveMeasure(int id, String desc)
	{
		this.id = id;
		this.desc = desc;
	}

	public void writeTo(JceOutputStream _os) { 
		_os.write(this.id, 0);
		if (null != this.desc) {
			_os.write(this.desc, 1);
		}
	}
	
	public void readFrom(JceInputStream _is) {
		this.id = _is.read(this.id, 0, false);
		this.desc = _is.readString(1, false);
	}


}
