/*
 * Creates the FileTask each download uses, from a class registered in a static field. Each call
 * builds a fresh instance and falls back to DefaultFileTask when none is registered or
 * instantiation fails.
 */
package com.downloader.file;

import com.downloader.log.Logger2;

public class FileTaskFactory {

    private static final String TAG="FileTaskFactory";
    private static Class<FileTask> taskClass;
    public static void setTaskClass(Class<FileTask> task){
        taskClass =task;
    }

    public static FileTask create(){
        FileTask fileTask=null;
        try {
            if (taskClass!=null) {
                // Only the two caught exceptions fall back; anything the constructor throws
                // reaches the caller.
                fileTask = taskClass.newInstance();
            }
        } catch (InstantiationException e) {
            Logger2.error(TAG,e.toString());
        } catch (IllegalAccessException e) {
            Logger2.error(TAG,e.toString());
        }
        if (fileTask==null){
            fileTask=new DefaultFileTask();
        }
        return fileTask;
    }
}
