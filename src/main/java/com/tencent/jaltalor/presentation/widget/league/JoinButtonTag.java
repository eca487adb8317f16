package com.tencent.jaltalor.presentation.widget.league;

/**
 * Tag of the league header's join button: the type says what a tap does (see
 * LeagueDetailHeaderView.onJoinClick).
 */
public class JoinButtonTag {
	private final int type;

	public JoinButtonTag(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	@Override
	public String toString() {
		return "JoinButtonTag{type=" + type + "}";
	}
}
