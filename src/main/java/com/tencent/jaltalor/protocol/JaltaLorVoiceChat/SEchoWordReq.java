/*
 * Holds one word string at JCE tag 0 for the test echo request; it is written only when non-null
 * and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/*
*测试接口
*/
public final class SEchoWordReq extends JceStruct{
	
	//字符串
	public String word = "";

	public SEchoWordReq()
	{
	}
	
	public SEchoWordReq(String word)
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
