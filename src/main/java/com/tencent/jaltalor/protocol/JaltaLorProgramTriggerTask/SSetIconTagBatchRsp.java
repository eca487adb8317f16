/*
 * Batch response holding a single map at tag 0, with long keys and int values as fixed by the
 * sample entry that the static block puts into cache_results.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SSetIconTagBatchRsp extends JceStruct
{
    static Map<Long, Integer> cache_results = new HashMap();

    static
    {
        // Sample entry so the JCE reader knows the map's key and value types
        cache_results.put(Long.valueOf(0L), Integer.valueOf(0));
    }

    public SSetIconTagBatchRsp()
    {
    }

    public SSetIconTagBatchRsp(Map<Long, Integer> results)
    {
        this.results = results;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.results = ((Map)inputStream.read(cache_results, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // A null map, which is the default, is not written, so the output then stays empty.
        if (this.results != null)
            outputStream.write(this.results, 0);
    }

    public Map<Long, Integer> results = null;
}
