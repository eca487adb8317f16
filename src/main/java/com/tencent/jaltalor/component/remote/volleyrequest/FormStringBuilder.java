/*
 * Builds a multipart/form-data body as text. Each appendForm call writes one part: a boundary
 * line, a Content-Disposition header naming the field, a blank line and the value. append writes
 * raw text, for example the closing delimiter, which appendForm never writes. The methods return
 * this so calls can be chained.
 */
package com.tencent.jaltalor.component.remote.volleyrequest;

public class FormStringBuilder {

    private StringBuilder mSb;
    /**
     * Boundary used by appendForm whenever its boundary argument is null. It stays "" unless the
     * constructor receives one.
     */
    private String mBoundary = "";

    public FormStringBuilder() {
        this(null);
    }

    public FormStringBuilder(String init) {
        this(init, null);
    }

    public FormStringBuilder(String init, String boundary) {
        if (init != null) {
            mSb = new StringBuilder(init);
        } else {
            mSb = new StringBuilder();
        }
        if (boundary != null) {
            mBoundary = boundary;
        }
    }

    @Override
    public String toString() {
        if (mSb == null) {
            return "";
        } else {
            return mSb.toString();
        }
    }

    public FormStringBuilder append(String content) {
        if (mSb == null) {
            mSb = new StringBuilder();
        }
        if (content != null) {
            mSb.append(content);
        }
        return this;
    }

    public FormStringBuilder appendForm(String key, String value) {
        return appendForm(key, value, null);
    }

    public FormStringBuilder appendForm(String key, int value, String boundary) {
        return appendForm(key, String.valueOf(value), boundary);
    }

    public FormStringBuilder appendForm(String key, int value) {
        return appendForm(key, value, null);
    }

    /**
     * With boundary "B", appendForm("a", "1", "B") appends "--B\r\nContent-Disposition: form-data;
     * name=\"a\"\r\n\r\n1\r\n". The key is inserted without escaping, and a null value is written
     * as "null".
     */
    public FormStringBuilder appendForm(String key, String value, String boundary) {
        if (mSb == null) {
            mSb = new StringBuilder();
        }
        if (boundary == null) {
            mSb.append("--").append(mBoundary);// BOUNDARY的前面需要加--
        } else {
            mSb.append("--").append(boundary);
        }
        mSb.append("\r\n");
        mSb.append("Content-Disposition: form-data; name=\"").append(key).append("\"");
        mSb.append("\r\n");
        mSb.append("\r\n");
        mSb.append(value);
        mSb.append("\r\n");
        return this;
    }
}
