/*
 * A response bundling five nested structs under tags 0 to 4: a detail record, host and guest
 * anchor records, and host and guest card status records. Every field is optional on both sides.
 * writeTo skips nulls and readFrom reads with the required flag false, so a default-constructed
 * response writes no fields at all.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMate;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPkDetailInfoRsp extends JceStruct {
	static SPkDetailInfo cache_detail_info = new SPkDetailInfo();
	/**
	 * Host and guest keep separate template instances even though they share a type; each only
	 * tells the reader which struct class to build for its tag.
	 */
	static SPkAnchorInfo cache_host_info = new SPkAnchorInfo();
	static SPkAnchorInfo cache_guest_info = new SPkAnchorInfo();
	static SPkCardStatusInfo cache_host_pk_card_status_info = new SPkCardStatusInfo();
	static SPkCardStatusInfo cache_guest_pk_card_status_info = new SPkCardStatusInfo();

	public SGetPkDetailInfoRsp() {
		this.detail_info = null;
		this.host_info = null;
		this.guest_info = null;
		this.host_pk_card_status_info = null;
		this.guest_pk_card_status_info = null;
	}

	public SGetPkDetailInfoRsp(SPkDetailInfo detail_info, SPkAnchorInfo host_info, SPkAnchorInfo guest_info, SPkCardStatusInfo host_pk_card_status_info, SPkCardStatusInfo guest_pk_card_status_info) {
		this.detail_info = detail_info;
		this.host_info = host_info;
		this.guest_info = guest_info;
		this.host_pk_card_status_info = host_pk_card_status_info;
		this.guest_pk_card_status_info = guest_pk_card_status_info;
	}

	/**
	 * Fields are written in ascending tag order, matching the order in which readFrom consumes
	 * them.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != this.detail_info) {
			_os.write(this.detail_info, 0);
		}
		if (null != this.host_info) {
			_os.write(this.host_info, 1);
		}
		if (null != this.guest_info) {
			_os.write(this.guest_info, 2);
		}
		if (null != this.host_pk_card_status_info) {
			_os.write(this.host_pk_card_status_info, 3);
		}
		if (null != this.guest_pk_card_status_info) {
			_os.write(this.guest_pk_card_status_info, 4);
		}
	}

	public void readFrom(JceInputStream _is) {
		// Each cast matches the type of the template passed in, so changing a field's type means
		// changing its cache field too.
		this.detail_info = (SPkDetailInfo) _is.read(cache_detail_info, 0, false);
		this.host_info = (SPkAnchorInfo) _is.read(cache_host_info, 1, false);
		this.guest_info = (SPkAnchorInfo) _is.read(cache_guest_info, 2, false);
		this.host_pk_card_status_info = (SPkCardStatusInfo) _is.read(cache_host_pk_card_status_info, 3, false);
		this.guest_pk_card_status_info = (SPkCardStatusInfo) _is.read(cache_guest_pk_card_status_info, 4, false);
	}

	public SPkDetailInfo detail_info;
	public SPkAnchorInfo host_info;
	public SPkAnchorInfo guest_info;
	public SPkCardStatusInfo host_pk_card_status_info;
	public SPkCardStatusInfo guest_pk_card_status_info;
}
