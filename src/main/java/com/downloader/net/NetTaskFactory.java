/*
 * Creates the NetTask each download uses, from a class registered in a static field. Each call
 * builds a fresh instance and falls back to DefaultNetTask when none is registered or
 * instantiation fails.
 */
package com.downloader.net;

import com.downloader.log.Logger2;

public class NetTaskFactory {
    private static final String TAG="NetTaskFactory";

    private static Class<NetTask> taskClass;
    public static void setTaskClass(Class<NetTask> task){
        taskClass =task;
    }

    public static NetTask create(){
        NetTask netTask=null;
        try {
            if (taskClass!=null) {
                // Only the two caught exceptions fall back; anything the constructor throws
                // reaches the caller.
                netTask = taskClass.newInstance();
            }
        } catch (InstantiationException e) {
            Logger2.error(TAG,e.toString());
        } catch (IllegalAccessException e) {
            Logger2.error(TAG,e.toString());
        }
        if (netTask==null){
            netTask=new DefaultNetTask();
        }
        return netTask;
    }
}
