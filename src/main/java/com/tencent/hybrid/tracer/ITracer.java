/*
 * Contract for a per-page tracer: storing and reading timestamps and flags, load state, report
 * arrays and JS API and log histories; HybridTracer implements it.
 */
package com.tencent.hybrid.tracer;

public interface ITracer {

    /**
     * 按照指定的key来记录时间
     */
    public void trace(String key, long time);
    
    /**
     * 指定key记录boolean状态
     */
    public void trace(String key, boolean flag);
    
    /**
     * 记录当前的时间
     */
    public void traceState(String key);

    /**
     * 记录加载过程中的状态
     */
    public void traceX5LoadState(boolean isLoaded, boolean isLibLoaded);
    /**
     * Returns the state code last set by traceX5LoadState; in HybridTracer this is 0 to 3.
     */
    public int getX5LoadState();

    /**
     * return the recorded time of key
     */
    public long fetchTraceTime(String key);

    /**
     * 获取指定key记录的boolean状态
     */
    public boolean fetchTraceState(String key);

    /**
     * 获取各个关键时间点
     */
    public long[] getReportTimeStamp();
    
    /**
     * In HybridTracer, two lines of "name=delta;" entries. Producing them can fill untraced
     * timestamps with their predecessor's value.
     */
    public String getTimeString();
    
    /**
     * 获取总时间
     */
    public long getTotalCostTime();

    /**
     * In HybridTracer, true once getReportTimeStamp has been called.
     */
    public boolean hasReport();

    /**
     * 记录js api的调用
     */
    public void traceJsApi(JsApiInvokeRecord record);
    
    /**
     * 获取所有的Js Api调用的历史记录
     */
    public String getJsApiRecordString();
    
    /**
     * 记一条日志
     */
    public void traceLog(String content);
    
    /**
     * 获取日志记录信息
     */
    public String getLogString();
}
