/*
 * Static front end that forwards info and error messages to one registered LogPrinter. With none
 * set, messages are dropped, and debug always discards them.
 */
package com.downloader.log;

public class Logger2 {
    private static LogPrinter logger;
    public static void setPrinter(LogPrinter printer){
        logger=printer;
    }
    public static void debug(String tag, String info){

    }
    public static void info(String tag,String info){
        if (logger!=null){
            logger.info(tag, info);
        }
    }
    public static void error(String tag,String info){
        if (logger!=null){
            logger.error(tag, info);
        }
    }

}
