/*
 * Carries show_tab, a list of Integer values under tag 0. writeTo writes it when non-null and
 * readFrom decodes it through a static prototype list.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSdkTabConfig extends JceStruct
{
    /**
     * The prototype holds one 0 so that read knows to decode Integer elements, and it is filled
     * once in the static block.
     */
    static ArrayList<Integer> cache_show_tab;
    public ArrayList<Integer> show_tab;

    static
    {
        SSdkTabConfig.cache_show_tab = new ArrayList<Integer>();
        SSdkTabConfig.cache_show_tab.add(0);
    }

    public SSdkTabConfig()
    {
        // show_tab defaults to null, so a fresh instance encodes no tag 0.
        this.show_tab = null;
    }

    public SSdkTabConfig(ArrayList<Integer> show_tab)
    {
        this.show_tab = null;
        this.show_tab = show_tab;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (this.show_tab != null)
        {
            _os.write(this.show_tab, 0);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        // The cast relies on read returning a list shaped like the prototype.
        this.show_tab = (ArrayList<Integer>)_is.read(SSdkTabConfig.cache_show_tab, 0, false);
    }

}
