/*
 * Wraps a single watch_history list of SPGGUserVideoItem entries as a JCE struct on tag 0, which
 * readFrom marks as required.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPGGUserVideo extends JceStruct
{
    public ArrayList<SPGGUserVideoItem> watch_history;
    /**
     * Template for the tag 0 read. Its one default item lets the decoder build SPGGUserVideoItem
     * elements despite generic erasure.
     */
    static ArrayList<SPGGUserVideoItem> cache_watch_history;

    static
    {
        cache_watch_history = new ArrayList();
        SPGGUserVideoItem videoItem = new SPGGUserVideoItem();
        cache_watch_history.add(videoItem);
    }

    public SPGGUserVideo()
    {
        this.watch_history = null;
    }

    public SPGGUserVideo(ArrayList<SPGGUserVideoItem> watch_history)
    {
        this.watch_history = watch_history;
    }

    public void readFrom(JceInputStream stream)
    {
        this.watch_history = ((ArrayList)stream.read(cache_watch_history, 0, true));
    }

    public void writeTo(JceOutputStream stream)
    {
        // The list is passed to the stream with no null check, unlike optional list fields in
        // other structs here. The no-arg constructor leaves it null.
        stream.write(this.watch_history, 0);
    }
}
