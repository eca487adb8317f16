/*
 * Pairs a message with an int level; nothing here links that int to the LogLevel enum.
 */
package com.tencent.hybrid.tracer;

public class LogMessage {
    public static enum LogLevel {
        TIP, LOG, WARNING, ERROR, DEBUG;
    }
    
    public int logLevel;
    public String message;
    
    public LogMessage(int level, String message) {
        this.logLevel = level;
        this.message = message;
    }
}
