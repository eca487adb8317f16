/*
 * Response describing a team PK round: timestamps, current step, fight status and polling gap as
 * scalars, plus two lists, team scores at tag 2 and guardians at tag 3. writeTo emits tags 0
 * through 8 in order, skipping either list when null, and readFrom reads the same tags back,
 * decoding each list against its own static one-element template. Every read is optional, so a
 * sender that omits a tag leaves that scalar field at its current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 
 *	拉取团队PK信息返回
 */
public final class SGetTeamPkStatusRsp extends JceStruct {

	/**
	 * 开始时间
	 */
	public long start_ts = 0L;

	/**
	 * 当前阶段
	 */
	public int step = 0;

	/**
	 * 团队PK积分列表
	 */
	public ArrayList<TeamScoreInfoItem> score_infos = null;

	/**
	 * pk守护列表
	 */
	public ArrayList<SGetTEAMPKGuardItem> guard_gods = null;

	/**
	 * pk状态
	 */
	public int fight_status = 0;

	/**
	 * 轮询时间间隔
	 */
	public int polling_gap = 0;

	/**
	 * 结束时间
	 */
	public long end_ts = 0L;

	/**
	 * 当前阶段时间
	 */
	public long step_ts = 0L;

	public long fight_end_ts = 0L;

	public SGetTeamPkStatusRsp() {
	}

	public SGetTeamPkStatusRsp(long start_ts, int step,
			ArrayList<TeamScoreInfoItem> score_infos,
			ArrayList<SGetTEAMPKGuardItem> guard_gods, int fight_status,
			int polling_gap, long end_ts, long step_ts, long fight_end_ts) {
		this.start_ts = start_ts;
		this.step = step;
		this.score_infos = score_infos;
		this.guard_gods = guard_gods;
		this.fight_status = fight_status;
		this.polling_gap = polling_gap;
		this.end_ts = end_ts;
		this.step_ts = step_ts;
		this.fight_end_ts = fight_end_ts;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(start_ts, 0);
		_os.write(step, 1);
		// A null score_infos or guard_gods is not written at all, leaving a gap in the tag
		// sequence that the reader tolerates because both list reads pass false for required.
		if (null != score_infos) {
			_os.write(score_infos, 2);
		}
		if (null != guard_gods) {
			_os.write(guard_gods, 3);
		}
		_os.write(fight_status, 4);
		_os.write(polling_gap, 5);
		_os.write(end_ts, 6);
		_os.write(step_ts, 7);
		_os.write(fight_end_ts, 8);
	}

	/**
	 * Each template list holds one default element so readFrom can tell the stream the element
	 * type for tags 2 and 3.
	 */
	static ArrayList<TeamScoreInfoItem> cache_score_infos = new ArrayList<TeamScoreInfoItem>();
	static {
		TeamScoreInfoItem cacheScoreInfo = new TeamScoreInfoItem();
		cache_score_infos.add(cacheScoreInfo);
	}
	static ArrayList<SGetTEAMPKGuardItem> cache_guard_gods = new ArrayList<SGetTEAMPKGuardItem>();
	static {
		SGetTEAMPKGuardItem cacheGuardGod = new SGetTEAMPKGuardItem();
		cache_guard_gods.add(cacheGuardGod);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		start_ts = _is.read(start_ts, 0, false);
		step = _is.read(step, 1, false);
		score_infos = (ArrayList<TeamScoreInfoItem>) _is.read(
				cache_score_infos, 2, false);
		guard_gods = (ArrayList<SGetTEAMPKGuardItem>) _is.read(
				cache_guard_gods, 3, false);
		fight_status = _is.read(fight_status, 4, false);
		polling_gap = _is.read(polling_gap, 5, false);
		end_ts = _is.read(end_ts, 6, false);
		step_ts = _is.read(step_ts, 7, false);
		fight_end_ts = _is.read(fight_end_ts, 8, false);
	}
}
