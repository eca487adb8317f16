/*
 * Answers whether the anchor side should show a distribution entrance. It carries two booleans at
 * tags 0 and 1 and two optional lists: rule items at tag 2 and game items at tag 3. readFrom
 * decodes the lists against static one-element template lists built in the static block, which
 * tell the decoder which element type to create.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * query if anchor have entrance response
 */
public final class SAGDAnchorQueryGameDistRsp extends JceStruct {

    /**
     * Template for decoding tag 2; it holds one default rule item so the element type is known at
     * run time despite generic type erasure.
     */
    static ArrayList<SAGDAnchorGameDistRuleItem> cache_rules;

    static ArrayList<SAGDAnchorGameDistItem> cache_games;

    /**
     * show on-the-fly Button on anchor side?
     */
    public boolean show_entrance = true;

    /**
     * has on-the-fly entrance enabled?
     */
    public boolean entrance_enable = true;

    /**
     * anchor rules
     */
    public ArrayList<SAGDAnchorGameDistRuleItem> rules = null;

    /**
     * game should distribute
     */
    public ArrayList<SAGDAnchorGameDistItem> games = null;

    public SAGDAnchorQueryGameDistRsp() {
    }

    public SAGDAnchorQueryGameDistRsp(boolean show_entrance, boolean entrance_enable, ArrayList<SAGDAnchorGameDistRuleItem> rules, ArrayList<SAGDAnchorGameDistItem> games) {
        this.show_entrance = show_entrance;
        this.entrance_enable = entrance_enable;
        this.rules = rules;
        this.games = games;
    }

    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.show_entrance, 0);
        outputStream.write(this.entrance_enable, 1);
        // Null lists are left out of the encoding, unlike the two booleans, which are always
        // written.
        if (null != this.rules) {
            outputStream.write(this.rules, 2);
        }
        if (null != this.games) {
            outputStream.write(this.games, 3);
        }
    }

    public void readFrom(JceInputStream inputStream) {
        // Both booleans start as true, so when tags 0 and 1 are missing from the stream they stay
        // true on a new object.
        this.show_entrance = inputStream.read(this.show_entrance, 0, false);
        this.entrance_enable = inputStream.read(this.entrance_enable, 1, false);
        this.rules = (ArrayList<SAGDAnchorGameDistRuleItem>) inputStream.read(cache_rules, 2, false);
        this.games = (ArrayList<SAGDAnchorGameDistItem>) inputStream.read(cache_games, 3, false);
    }

    static {
        cache_rules = new ArrayList<SAGDAnchorGameDistRuleItem>();
        cache_rules.add(new SAGDAnchorGameDistRuleItem());
        cache_games = new ArrayList<SAGDAnchorGameDistItem>();
        cache_games.add(new SAGDAnchorGameDistItem());
    }
}
