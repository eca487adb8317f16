/*
 * Receives tagged info and error messages that Logger2 forwards.
 */
package com.downloader.log;

public interface LogPrinter {
    public void info(String tag,String log);
    public void error(String tag,String log);
}
