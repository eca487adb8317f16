/*
 * Sends a list of strings under tag 0 as a report request. writeTo skips a null list, and readFrom
 * decodes the list using a static prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SReportReq extends JceStruct
{
    /**
     * This one-element prototype's empty-string entry tells read to decode String elements. It is
     * built once in the static block and shared by all instances.
     */
    static ArrayList<String> cache_report;
    public ArrayList<String> report;

    static
    {
        SReportReq.cache_report = new ArrayList<String>();
        SReportReq.cache_report.add("");
    }

    /**
     * report starts as null, so a default instance writes nothing.
     */
    public SReportReq()
    {
        this.report = null;
    }

    public SReportReq(ArrayList<String> report)
    {
        this.report = null;
        this.report = report;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (this.report != null)
        {
            _os.write(this.report, 0);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        this.report = (ArrayList<String>)_is.read(SReportReq.cache_report, 0, false);
    }

}
