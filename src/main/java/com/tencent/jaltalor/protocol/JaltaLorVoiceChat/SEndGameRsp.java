/*
 * Returns a game type at tag 0 and a result string at tag 1, which its field comment describes as
 * JSON. A null result is left out of the stream, and both tags are read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEndGameRsp extends JceStruct{
	
	/*
	* 游戏类型
	*/
	public int game_type = 0;
	/*
	*操作结果json
	* */
	public String game_result = "";

	public SEndGameRsp()
	{
	}
	
	public SEndGameRsp(int game_type, String game_result)
	{
		this.game_type = game_type;
		this.game_result = game_result;
	}

	public void writeTo(JceOutputStream _os) { 
		_os.write(this.game_type, 0);
		if (null != this.game_result) {
			_os.write(this.game_result, 1);
		}
	}
	
	public void readFrom(JceInputStream _is) {
		this.game_type = _is.read(this.game_type, 0, false);
		this.game_result = _is.readString(1, false);
	}

}
