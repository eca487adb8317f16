/*
 * Holds a ranking table for one match and game, with a header row of column names, a change time
 * and rows of SCompeteQGCMemberRankItem, as JCE tags 0 to 5. Its two lists are decoded through
 * static sample lists that give readFrom their element types.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCMemberRank extends JceStruct {

	static ArrayList<String> cache_col_names;
	static ArrayList<SCompeteQGCMemberRankItem> cache_rank;

	static {
		cache_col_names = new ArrayList<String >();
		cache_col_names.add("");

		cache_rank = new ArrayList<SCompeteQGCMemberRankItem >();
		SCompeteQGCMemberRankItem _tmp_cache_rank_0 = new SCompeteQGCMemberRankItem();
		cache_rank.add(_tmp_cache_rank_0);
	}

	public int tournament_id = 0;  //比赛id
	public String appid = "";  //游戏id
	public String rank_name = "";  //排名类型说明
	public ArrayList<String> col_names = null;  //返回的表头
	public long rank_change_time = 0;  //排名更新时间
	public ArrayList<SCompeteQGCMemberRankItem> rank = null;

	public SCompeteQGCMemberRank () {
	}

	public SCompeteQGCMemberRank (int tournament_id, String appid, String rank_name, ArrayList<String> col_names, long rank_change_time, ArrayList<SCompeteQGCMemberRankItem> rank) {
		this.tournament_id = tournament_id;
		this.appid = appid;
		this.rank_name = rank_name;
		this.col_names = col_names;
		this.rank_change_time = rank_change_time;
		this.rank = rank;
	}

	/**
	 * A null list is skipped, but an empty, non-null list is still passed to write.
	 */
	public void writeTo (JceOutputStream _os) {
		_os.write(this.tournament_id, 0);
		if (null != this.appid) {
			_os.write(this.appid, 1);
		}
		if (null != this.rank_name) {
			_os.write(this.rank_name, 2);
		}
		if (null != this.col_names) {
			_os.write(this.col_names, 3);
		}
		_os.write(this.rank_change_time, 4);
		if (null != this.rank) {
			_os.write(this.rank, 5);
		}
	}

	/**
	 * read returns an untyped result, so casting it to a typed list is unchecked; the annotation
	 * silences that warning.
	 */
	@SuppressWarnings({"unchecked", "unchecked"})
	public void readFrom (JceInputStream _is) {
		this.tournament_id = _is.read(this.tournament_id, 0, false);
		this.appid = _is.readString(1, false);
		this.rank_name = _is.readString(2, false);
		this.col_names = ((ArrayList<String> )_is.read(cache_col_names, 3, false));
		this.rank_change_time = _is.read(this.rank_change_time, 4, false);
		this.rank = ((ArrayList<SCompeteQGCMemberRankItem> )_is.read(cache_rank, 5, false));
	}
}
