// Stand-in for the Shadow plugin framework's Logger.
package com.tencent.shadow.core.common;

public interface Logger {
    boolean isInfoEnabled();

    void info(String msg);

    boolean isErrorEnabled();

    void error(String msg);
}
