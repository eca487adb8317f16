// Stand-in for the maker's JCE package (com.qq.taf.jce), written from its callers (the WNS client and
// coder): a request or response packet, the named values plus the servant and function names, the
// request id, a header and the result code and message of a response.
package com.qq.taf.jce;

import java.util.HashMap;
import java.util.Map;

public class JcePacket extends JceAttributes {
    private boolean request;
    private int requestId;
    private String servantName = "";
    private String funcName = "";
    private Map<String, String> header = new HashMap<>();
    private int resultCode;
    private String resultMessage = "";

    public JcePacket() {
    }

    public JcePacket(boolean request) {
        this.request = request;
    }

    public void setServantName(String servantName) {
        this.servantName = servantName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    @Override
    public byte[] encode() {
        JceOutputStream os = new JceOutputStream();
        os.setServerEncoding(encoding);
        os.write(request, 0);
        os.write(requestId, 1);
        os.write(servantName, 2);
        os.write(funcName, 3);
        os.write(header, 4);
        os.write(values, 5);
        os.write(resultCode, 6);
        os.write(resultMessage, 7);
        return os.toByteArray();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void decode(byte[] data) {
        JceInputStream is = stream(data);
        request = is.read(request, 0, false);
        requestId = is.read(requestId, 1, false);
        servantName = is.readString(2, false);
        funcName = is.readString(3, false);
        header = (Map<String, String>) is.read(header, 4, false);
        values = (HashMap<String, byte[]>) is.read(values, 5, true);
        resultCode = is.read(resultCode, 6, false);
        resultMessage = is.read(resultMessage, 7, false);
    }
}
