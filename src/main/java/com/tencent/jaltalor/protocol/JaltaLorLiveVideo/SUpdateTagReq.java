/*
 * Encodes a tag-change request: three strings at tags 0 to 2 and three ints at tags 3 to 5. Per
 * the field comments, tag_type takes EM_GAME_TAG (1) or EM_OPER_TAG (2), and op_type takes
 * EM_INSERT_TAG (1) or EM_DELETE_TAG (2).
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateTagReq extends JceStruct {

	public String pid = "";//最终确认主播pid
	public String title = "";//直播title
	public String tag = "";//直播标签
	public int tag_type = 0;//标签类型定义,参考 EM_GAME_TAG / EM_OPER_TAG
	public int tag_id = 0;//标签ID
	public int op_type = 0;//操作类型,参考 EM_INSERT_TAG / EM_DELETE_TAG

	public SUpdateTagReq() {
	}

	public SUpdateTagReq(String pid, String title, String tag, int tag_type, int tag_id, int op_type) {
		this.pid = pid;
		this.title = title;
		this.tag = tag;
		this.tag_type = tag_type;
		this.tag_id = tag_id;
		this.op_type = op_type;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		
		if (null != this.pid) {
			_os.write(this.pid, 0);
		}
		
		if (null != this.title) {
			_os.write(this.title, 1);
		}
		
		if (null != this.tag) {
			_os.write(this.tag, 2);
		}
		
		// The ints are always written, so an unset default of 0 is sent explicitly, and 0 matches
		// none of the referenced constants.
		_os.write(this.tag_type, 3);
		
		_os.write(this.tag_id, 4);
		
		_os.write(this.op_type, 5);
		
	}

	@Override
	public void readFrom(JceInputStream _is) {
		
		this.pid = _is.readString(0, false);
		this.title = _is.readString(1, false);
		this.tag = _is.readString(2, false);
		this.tag_type = _is.read(this.tag_type, 3, false);
		this.tag_id = _is.read(this.tag_id, 4, false);
		this.op_type = _is.read(this.op_type, 5, false);
	}
}
