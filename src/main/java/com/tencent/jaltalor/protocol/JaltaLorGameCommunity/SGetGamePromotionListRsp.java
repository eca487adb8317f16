/*
 * Paged response with a game item list, an end flag, and banner and topic lists on JCE tags 0 to
 * 3. writeTo skips any null list. readFrom decodes each list against a one-element static template
 * list, which supplies the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetGamePromotionListRsp extends JceStruct
{

    public SGetGamePromotionListRsp()
    {
        game_list = null;
        is_end = false;
        banner_list = null;
        topic_list = null;
    }

    public SGetGamePromotionListRsp(ArrayList<SGamePromotionSubItem> game_list, boolean is_end, ArrayList<SGamePromotionCrackBanner> banner_list, ArrayList<SGamePromotionTopicBanner> topic_list)
    {
        this.game_list = null;
        this.is_end = false;
        this.banner_list = null;
        this.topic_list = null;
        this.game_list = game_list;
        this.is_end = is_end;
        this.banner_list = banner_list;
        this.topic_list = topic_list;
    }

    @Override
    public void writeTo(JceOutputStream stream)
    {
        if(game_list != null)
            stream.write(game_list, 0);
        // is_end is a primitive and goes out on every write, even when all three lists are null.
        stream.write(is_end, 1);
        if(banner_list != null)
            stream.write(banner_list, 2);
        if(topic_list != null)
            stream.write(topic_list, 3);
    }

    @Override
    public void readFrom(JceInputStream stream)
    {
        // The raw ArrayList cast is unchecked; the element type actually built comes from the
        // template's single SGamePromotionSubItem.
        game_list = (ArrayList)stream.read(cache_game_list, 0, false);
        is_end = stream.read(is_end, 1, false);
        banner_list = (ArrayList)stream.read(cache_banner_list, 2, false);
        topic_list = (ArrayList)stream.read(cache_topic_list, 3, false);
    }

    public ArrayList<SGamePromotionSubItem> game_list;
    public boolean is_end;
    public ArrayList<SGamePromotionCrackBanner> banner_list;
    public ArrayList<SGamePromotionTopicBanner> topic_list;
    static ArrayList<SGamePromotionSubItem> cache_game_list = new ArrayList<>();
    static ArrayList<SGamePromotionCrackBanner> cache_banner_list;
    static ArrayList<SGamePromotionTopicBanner> cache_topic_list;

    /**
     * Each template list gets exactly one default element at class initialization; the reader
     * takes that element as the pattern for decoding list items, so removing it leaves no element
     * type to build from.
     */
    static 
    {
        cache_game_list.add(new SGamePromotionSubItem());
        cache_banner_list = new ArrayList<>();
        cache_banner_list.add(new SGamePromotionCrackBanner());
        cache_topic_list = new ArrayList<>();
        cache_topic_list.add(new SGamePromotionTopicBanner());
    }

}
