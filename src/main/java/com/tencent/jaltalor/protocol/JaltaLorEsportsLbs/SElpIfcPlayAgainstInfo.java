/*
 * Wraps the list of match pairings under tag 0, omitted on write when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SElpIfcPlayAgainstInfo extends JceStruct
{
    public ArrayList<SElpIfcPlayAgainstItem> against_list = null;

    public SElpIfcPlayAgainstInfo()
    {
    }

    public SElpIfcPlayAgainstInfo(ArrayList<SElpIfcPlayAgainstItem> against_list)
    {
        this.against_list = against_list;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != against_list) {
            _os.write(against_list, 0);
        }
    }

    /**
     * Shared static sample whose single element tells read to decode each list item as a pairing.
     */
    static ArrayList<SElpIfcPlayAgainstItem> cache_against_list = new ArrayList<>();

    static {
        cache_against_list.add(new SElpIfcPlayAgainstItem());
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // The raw cast narrows the Object that read returns to the list field type.
        against_list = (ArrayList)_is.read(cache_against_list, 0, false);
    }
}
