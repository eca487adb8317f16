/*
 * Mirrors the echo request layout: the word sits at JCE tag 0, is left out when null and is read
 * back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEchoWordRsp extends JceStruct{
	
	//字符串
	public String word = "";

	public SEchoWordRsp()
	{
	}
	
	public SEchoWordRsp(String word)
	{
		this.word = word;
	}

	public void writeTo(JceOutputStream _os) { 
		if (null != this.word) {
			_os.write(this.word, 0);
		}
	}
	
	public void readFrom(JceInputStream _is) {
		this.word = _is.readString(0, false);
	}

}
