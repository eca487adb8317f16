/*
 * Builds an HTTP Range header value: start 100 and end 199 give "bytes=100-199", while the
 * no-argument constructor leaves the end open, giving "bytes=0-".
 */
package com.download.pipe;

public class RangeHeader {

    public long    rangeStart;
    public long    rangeEnd;
    public boolean hasEnd;

    public RangeHeader() {
        rangeEnd = -1;
        hasEnd = false;
    }

    public RangeHeader(long rangeStart, long rangeEnd) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        hasEnd = true;
    }

    public String toRangeHeader() {
        StringBuilder builder = new StringBuilder();
        builder.append("bytes=");
        builder.append(rangeStart);
        builder.append("-");
        // Only a negative rangeEnd drops the end; hasEnd is not read here.
        if (rangeEnd >= 0) {
            builder.append(rangeEnd);
        }
        return builder.toString();
    }
}
