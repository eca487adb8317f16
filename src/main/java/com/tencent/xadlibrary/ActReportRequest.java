/*
 * Builds a report request for one activity id: the constructor points the inherited HTTP task at a
 * fixed report address and fills its query parameters. Because only a status 200 response reaches
 * parsing, every successful call returns the text "success".
 */
package com.tencent.xadlibrary;

public class ActReportRequest extends HttpTask {
    private static final String R_TOKEN = "s";
    private static final String APP_VERSION = "v0.3.2";
    private static final String REPORT_URL = "http://report.example/";

    ActReportRequest(String actId) {
        super(REPORT_URL);
        addParams(actId);
    }

    private void addParams(String actId) {
        addParam("t", R_TOKEN);
        addParam("pf", "aphone");
        addParam("mid", "0");
        addParam("oid", "0");
        addParam("actid", actId);
        addParam("appversion", APP_VERSION);
    }

    @Override
    public int getState() {
        return super.getState();
    }

    String toText(byte[] buffer) {
        return "success";
    }

    @Override
    Object parseResponse(byte[] buffer) {
        return toText(buffer);
    }

    @Override
    public void run() {
        super.run();
    }
}
