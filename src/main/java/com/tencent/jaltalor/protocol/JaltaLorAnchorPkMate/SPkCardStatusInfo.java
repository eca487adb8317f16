/*
 * Holds a ver, a list of card items, a list of card actions and a freeze_score under tags 0 to 3.
 * The two list templates are filled in static blocks at the bottom of the class. Each gets one
 * default element that tells readFrom which element type to decode.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMate;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPkCardStatusInfo extends JceStruct {
	/**
	 * Assigned in the static initializers below, which run in textual order when the class is
	 * initialized, before any constructor or readFrom call can use it.
	 */
	static ArrayList<SAnchorPkCompetePkCardItem> cache_cards;
	static ArrayList<SAnchorPkCompetePkCardAction> cache_actions;

	public SPkCardStatusInfo() {
		this.ver = 0;
		this.cards = null;
		this.actions = null;
		this.freeze_score = 0;
	}

	public SPkCardStatusInfo(int ver, ArrayList<SAnchorPkCompetePkCardItem> cards, ArrayList<SAnchorPkCompetePkCardAction> actions, int freeze_score) {
		this.ver = ver;
		this.cards = cards;
		this.actions = actions;
		this.freeze_score = freeze_score;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.ver, 0);
		if (null != this.cards) {
			_os.write(this.cards, 1);
		}
		if (null != this.actions) {
			_os.write(this.actions, 2);
		}
		_os.write(this.freeze_score, 3);
	}

	public void readFrom(JceInputStream _is) {
		this.ver = _is.read(this.ver, 0, false);
		// The single template element supplies the element type for decoding tag 1.
		this.cards = (ArrayList<SAnchorPkCompetePkCardItem>) _is.read(cache_cards, 1, false);
		// Likewise, the one default action in cache_actions tells the reader to decode tag 2 as a
		// list of SAnchorPkCompetePkCardAction.
		this.actions = (ArrayList<SAnchorPkCompetePkCardAction>) _is.read(cache_actions, 2, false);
		this.freeze_score = _is.read(this.freeze_score, 3, false);
	}

	public int ver;
	public ArrayList<SAnchorPkCompetePkCardItem> cards;
	public ArrayList<SAnchorPkCompetePkCardAction> actions;
	public int freeze_score;

	static {
		cache_cards = new ArrayList<SAnchorPkCompetePkCardItem>();
		SAnchorPkCompetePkCardItem _tmp_cache_cards_0 = new SAnchorPkCompetePkCardItem();
		cache_cards.add(_tmp_cache_cards_0);
	}

	static {
		cache_actions = new ArrayList<SAnchorPkCompetePkCardAction>();
		SAnchorPkCompetePkCardAction _tmp_cache_actions_0 = new SAnchorPkCompetePkCardAction();
		cache_actions.add(_tmp_cache_actions_0);
	}
}
