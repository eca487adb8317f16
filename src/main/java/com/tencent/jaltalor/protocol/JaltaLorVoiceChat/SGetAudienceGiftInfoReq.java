/*
 * Builds the audience gift query: the anchor id at tag 0, a uid list at tag 1 and a pid at tag 2.
 * The list and the pid are written only when non-null, and readFrom reads all three tags as
 * optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/*
*Desc：获取观众礼物、uid及上麦用时
*/
public final class SGetAudienceGiftInfoReq extends JceStruct{
	
	//主播id
	public long anchor_id = 0;
	//uid列表
	static ArrayList<Long> cache_vec_uid = new ArrayList<Long>();
	static {
		// The single 0L element tells the JCE reader that the list holds longs; this static
		// template is shared by every instance.
		cache_vec_uid.add( 0L );
	}
	
	public ArrayList<Long> vec_uid = null;
	//pid
	public String pid = "";

	public SGetAudienceGiftInfoReq()
	{
	}
	
	public SGetAudienceGiftInfoReq(long anchor_id, ArrayList<Long> vec_uid, String pid)
	{
		this.anchor_id = anchor_id;
		this.vec_uid = vec_uid;
		this.pid = pid;
	}

	public void writeTo(JceOutputStream _os) { 
		_os.write(this.anchor_id, 0);
		if (null != this.vec_uid) {
			_os.write(this.vec_uid, 1);
		}
		if (null != this.pid) {
			_os.write(this.pid, 2);
		}
	}
	
	public void readFrom(JceInputStream _is) {
		this.anchor_id = _is.read(this.anchor_id, 0, false);
		this.vec_uid = (ArrayList<Long>) _is.read(cache_vec_uid, 1, false);
		this.pid = _is.readString(2, false);
	}

}
