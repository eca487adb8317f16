/*
 * Request struct of eight string fields and one nested SIegRecommendOptions, mapped to tags 0
 * through 8 in declaration order. writeTo emits each non-null field. readFrom reads every tag back
 * and builds the nested options from the static prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetIegRecommendContentReq extends JceStruct {
	public String version;
	public String flowid;
	public String reqtype;
	public String reqid;
	public String credid;
	public String userid;
	public String sceneid;
	public String req_time;
	public SIegRecommendOptions data;
	/**
	 * The no-arg constructor presets version to "1", reqtype to "3" and every other string to
	 * empty, so a fresh request writes those two values unless a caller replaces them.
	 */
	public SGetIegRecommendContentReq() {
		this.version = "1";
		this.flowid = "";
		this.reqtype = "3";
		this.reqid = "";
		this.credid = "";
		this.userid = "";
		this.sceneid = "";
		this.req_time = "";
		this.data = null;
	}
	public SGetIegRecommendContentReq(String version, String flowid, String reqtype, String reqid, String credid, String userid,
			String sceneid, String req_time, SIegRecommendOptions data) {
		this.version = version;
		this.flowid = flowid;
		this.reqtype = reqtype;
		this.reqid = reqid;
		this.credid = credid;
		this.userid = userid;
		this.sceneid = sceneid;
		this.req_time = req_time;
		this.data = data;
	}
	public void writeTo(JceOutputStream _os) {
		if (null != this.version) {
			_os.write(this.version, 0);
		}
		if (null != this.flowid) {
			_os.write(this.flowid, 1);
		}
		if (null != this.reqtype) {
			_os.write(this.reqtype, 2);
		}
		if (null != this.reqid) {
			_os.write(this.reqid, 3);
		}
		if (null != this.credid) {
			_os.write(this.credid, 4);
		}
		if (null != this.userid) {
			_os.write(this.userid, 5);
		}
		if (null != this.sceneid) {
			_os.write(this.sceneid, 6);
		}
		if (null != this.req_time) {
			_os.write(this.req_time, 7);
		}
		if (null != this.data) {
			_os.write(this.data, 8);
		}
	}

	/**
	 * Every string, including the preset version and reqtype, is assigned from readString rather
	 * than kept, so the constructor presets do not survive a decode.
	 */
	public void readFrom(JceInputStream _is) {
		this.version = _is.readString(0, false);
		this.flowid = _is.readString(1, false);
		this.reqtype = _is.readString(2, false);
		this.reqid = _is.readString(3, false);
		this.credid = _is.readString(4, false);
		this.userid = _is.readString(5, false);
		this.sceneid = _is.readString(6, false);
		this.req_time = _is.readString(7, false);
		this.data = (SIegRecommendOptions)_is.read(cache_data, 8, false);
	}

	/**
	 * Prototype used only to tell the decoder which struct type to build for tag 8.
	 */
	static SIegRecommendOptions cache_data = new SIegRecommendOptions();
}
