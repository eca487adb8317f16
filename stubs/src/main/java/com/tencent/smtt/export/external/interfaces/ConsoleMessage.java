// Stand-in for X5's ConsoleMessage: a line the page wrote to its console.
package com.tencent.smtt.export.external.interfaces;

public interface ConsoleMessage {
    String message();

    String sourceId();

    int lineNumber();
}
