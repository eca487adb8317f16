/*
 * Holds one JS API call: namespace, method, caller-supplied cost and result message, stamped with
 * the wall-clock time of creation.
 */
package com.tencent.hybrid.tracer;

import java.text.SimpleDateFormat;
import java.util.Date;

public class JsApiInvokeRecord {
    public String namespace;
    public String methodName;
    public String resultMessage;
    public long timeStamp;
    public long cost;
    
    public JsApiInvokeRecord(String namespace, String methodName, long cost, String resultMessage) {
        super();
        this.namespace = namespace;
        this.methodName = methodName;
        this.resultMessage = resultMessage;
        this.timeStamp = System.currentTimeMillis();
        this.cost = cost;
    }

    @Override
    public String toString() {
        Date date = new Date(timeStamp);
        // Only hours, minutes and seconds in the default time zone are shown, so records from
        // different days cannot be told apart by time alone.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        
        return sdf.format(date) + " " + namespace + "." + methodName + ": cost=" + cost + " ; " + resultMessage;
    }
}
