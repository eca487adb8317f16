/*
 * Request struct holding a single compete_id, encoded and decoded as an int under tag 0; readFrom
 * passes the current value as the default for an absent tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/*
 * 赛事信息流视频的请求
 */
public final class SCompeteIFVideoReq extends JceStruct {
	public int compete_id = 0;

	public SCompeteIFVideoReq() {
	}

	public SCompeteIFVideoReq(int compete_id) {
		this.compete_id = compete_id;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(compete_id, 0);
	}

	public void readFrom(JceInputStream _is) {
		compete_id = _is.read(compete_id, 0, false);
	}
}
