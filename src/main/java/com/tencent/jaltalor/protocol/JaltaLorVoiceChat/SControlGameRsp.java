/*
 * Returns a game type at tag 0 and an operation result string, which the field comment describes
 * as JSON, at tag 1. The string is skipped on write when null, and both tags are read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SControlGameRsp extends JceStruct{
	
	/*
	* 游戏类型
	*/
	public int game_type = 0;
	/*操作结果json*/
	public String game_info = "";

	public SControlGameRsp()
	{
	}
	
	public SControlGameRsp(int game_type, String game_info)
	{
		this.game_type = game_type;
		this.game_info = game_info;
	}

	public void writeTo(JceOutputStream _os) { 
		_os.write(this.game_type, 0);
		if (null != this.game_info) {
			_os.write(this.game_info, 1);
		}
	}
	
	public void readFrom(JceInputStream _is) {
		this.game_type = _is.read(this.game_type, 0, false);
		this.game_info = _is.readString(1, false);
	}

}
