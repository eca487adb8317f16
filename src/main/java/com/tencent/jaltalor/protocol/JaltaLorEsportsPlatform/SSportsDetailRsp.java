/*
 * Gathers the full detail view of one sport into a single JCE struct: game info, basic sport info,
 * the launcher and launcher team, status, play-against info, the logged-in user's info, a sign-up
 * list and extra award info, plus matching_time and duration. writeTo walks tags 0 to 10 in order
 * and skips any null struct or list, while the long at tag 6 and the int at tag 7 always go out.
 * readFrom reads the same tags in the same order, and none of them is required. The static caches
 * supply the struct and element types for decoding.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSportsDetailRsp
		extends JceStruct {
	/**
	 * Each cache is built once at class load; launcher_info and launcher_team_info use two
	 * distinct SPlayerInfo samples even though they decode the same type.
	 */
	static SPlayAgainstInfo cache_against_info;
	static SAwardInfo cache_ext_award_info;
	static SGameInfo cache_app_info;
	static SPlayerInfo cache_launcher_info;
	static SPlayerInfo cache_launcher_team_info;
	static SLoginerInfo cache_loginer_info;
	static SSportBasicInfo cache_sport_info;
	static SSportStatusInfo cache_status_info;
	static ArrayList<SPlayerInfo> cache_sign_up_list;
	public SAwardInfo ext_award_info = null;
	public SGameInfo app_info = null;
	public SPlayAgainstInfo against_info = null;
	public SPlayerInfo launcher_info = null;
	public SPlayerInfo launcher_team_info = null;
	public SLoginerInfo loginer_info = null;
	public SSportBasicInfo sport_info = null;
	public SSportStatusInfo status_info = null;
	public int duration = 0;
	public long matching_time = 0L;
	public ArrayList<SPlayerInfo> sign_up_list = null;

	public SSportsDetailRsp() {
	}

	/**
	 * Parameter order follows the tag numbers, so matching_time comes seventh (tag 6) and duration
	 * eighth (tag 7) among the struct arguments; nested objects and the list are stored as given,
	 * not copied.
	 */
	public SSportsDetailRsp(SGameInfo app_info, SSportBasicInfo sport_info, SPlayerInfo launcher_info, SSportStatusInfo status_info, SPlayAgainstInfo against_info, SLoginerInfo loginer_info, long matching_time, int duration, ArrayList<SPlayerInfo> sign_up_list, SPlayerInfo launcher_team_info, SAwardInfo ext_award_info) {
		this.app_info = app_info;
		this.sport_info = sport_info;
		this.launcher_info = launcher_info;
		this.status_info = status_info;
		this.against_info = against_info;
		this.loginer_info = loginer_info;
		this.matching_time = matching_time;
		this.duration = duration;
		this.sign_up_list = sign_up_list;
		this.launcher_team_info = launcher_team_info;
		this.ext_award_info = ext_award_info;
	}

	/**
	 * Nested structs are decoded through the stream into their own types, so a change to one of
	 * those types changes what this response accepts; a missing tag raises no error because every
	 * required flag is false.
	 */
	public void readFrom(JceInputStream inputStream) {
		this.app_info = ((SGameInfo) inputStream.read(cache_app_info, 0, false));
		this.sport_info = ((SSportBasicInfo) inputStream.read(cache_sport_info, 1, false));
		this.launcher_info = ((SPlayerInfo) inputStream.read(cache_launcher_info, 2, false));
		this.status_info = ((SSportStatusInfo) inputStream.read(cache_status_info, 3, false));
		this.against_info = ((SPlayAgainstInfo) inputStream.read(cache_against_info, 4, false));
		this.loginer_info = ((SLoginerInfo) inputStream.read(cache_loginer_info, 5, false));
		this.matching_time = inputStream.read(this.matching_time, 6, false);
		this.duration = inputStream.read(this.duration, 7, false);
		this.sign_up_list = ((ArrayList) inputStream.read(cache_sign_up_list, 8, false));
		this.launcher_team_info = ((SPlayerInfo) inputStream.read(cache_launcher_team_info, 9, false));
		this.ext_award_info = ((SAwardInfo) inputStream.read(cache_ext_award_info, 10, false));
	}

	public void writeTo(JceOutputStream outputStream) {
		if (this.app_info != null) {
			outputStream.write(this.app_info, 0);
		}
		if (this.sport_info != null) {
			outputStream.write(this.sport_info, 1);
		}
		if (this.launcher_info != null) {
			outputStream.write(this.launcher_info, 2);
		}
		if (this.status_info != null) {
			outputStream.write(this.status_info, 3);
		}
		if (this.against_info != null) {
			outputStream.write(this.against_info, 4);
		}
		if (this.loginer_info != null) {
			outputStream.write(this.loginer_info, 5);
		}
		// matching_time and duration are primitives written without a null check, so zeros are
		// encoded explicitly rather than omitted.
		outputStream.write(this.matching_time, 6);
		outputStream.write(this.duration, 7);
		if (this.sign_up_list != null) {
			outputStream.write(this.sign_up_list, 8);
		}
		if (this.launcher_team_info != null) {
			outputStream.write(this.launcher_team_info, 9);
		}
		if (this.ext_award_info != null) {
			outputStream.write(this.ext_award_info, 10);
		}
	}

	static {
		cache_app_info = new SGameInfo();
		cache_sport_info = new SSportBasicInfo();
		cache_launcher_info = new SPlayerInfo();
		cache_status_info = new SSportStatusInfo();
		cache_against_info = new SPlayAgainstInfo();
		cache_loginer_info = new SLoginerInfo();
		// The sign-up sample holds one empty SPlayerInfo so list decoding at tag 8 builds
		// SPlayerInfo elements.
		cache_sign_up_list = new ArrayList();
		cache_sign_up_list.add(new SPlayerInfo());
		cache_launcher_team_info = new SPlayerInfo();
		cache_ext_award_info = new SAwardInfo();
	}
}
