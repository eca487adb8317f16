/*
 * Holds one ranking row, with an optional member record, team id and name, row position, the row's
 * cell strings and a mark, as JCE tags 0 to 5. SCompeteQGCMemberRank keeps a list of these rows at
 * its tag 5.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCMemberRankItem extends JceStruct {

	/**
	 * Static templates shared by all rows: a default member struct for tag 0, and a one-string
	 * list that gives tag 4 its element type.
	 */
	static SCompeteQGCTournamentTeamMember cache_member_info = new SCompeteQGCTournamentTeamMember();
	static ArrayList<String> cache_rank_datas;

	static {
		cache_rank_datas = new ArrayList<String >();
		cache_rank_datas.add("");
	}

	public SCompeteQGCTournamentTeamMember member_info = null;  //成员信息，如果是单人比赛则有这部分信息
	public int team_id = 0;  //战队id
	public String team_name = "";  //战队名称
	public int rank = 0;  //排名所在行
	public ArrayList<String> rank_datas = null;  //排名数据
	public int rank_mark = 0;  //推荐玩家标记

	public SCompeteQGCMemberRankItem () {
	}

	public SCompeteQGCMemberRankItem (SCompeteQGCTournamentTeamMember member_info, int team_id, String team_name, int rank, ArrayList<String> rank_datas, int rank_mark) {
		this.member_info = member_info;
		this.team_id = team_id;
		this.team_name = team_name;
		this.rank = rank;
		this.rank_datas = rank_datas;
		this.rank_mark = rank_mark;
	}

	/**
	 * member_info is null by default, so a row without it omits tag 0. team_id, rank and rank_mark
	 * are always written, even when they are 0.
	 */
	public void writeTo (JceOutputStream _os) {
		if (null != this.member_info) {
			_os.write(this.member_info, 0);
		}
		_os.write(this.team_id, 1);
		if (null != this.team_name) {
			_os.write(this.team_name, 2);
		}
		_os.write(this.rank, 3);
		if (null != this.rank_datas) {
			_os.write(this.rank_datas, 4);
		}
		_os.write(this.rank_mark, 5);
	}

	@SuppressWarnings({"unchecked", "unchecked"})
	public void readFrom (JceInputStream _is) {
		this.member_info = ((SCompeteQGCTournamentTeamMember)_is.read(cache_member_info, 0, false));
		this.team_id = _is.read(this.team_id, 1, false);
		this.team_name = _is.readString(2, false);
		this.rank = _is.read(this.rank, 3, false);
		this.rank_datas = ((ArrayList<String> )_is.read(cache_rank_datas, 4, false));
		this.rank_mark = _is.read(this.rank_mark, 5, false);
	}
}
