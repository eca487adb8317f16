// Stand-in for the Matrix SDK's Issue: a problem a monitor found (its text).
package com.tencent.matrix.report;

public class Issue {
    private final String content;

    public Issue(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return content;
    }
}
