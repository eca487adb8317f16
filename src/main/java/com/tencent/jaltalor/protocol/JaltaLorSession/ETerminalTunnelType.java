/*
 * Two named int tunnel codes; WNS is 0 and CGI is 1, so a zero int matches WNS.
 */
package com.tencent.jaltalor.protocol.JaltaLorSession;

import java.io.Serializable;

public final class ETerminalTunnelType implements Serializable {
    public static final int _EM_TERMINAL_TUNNEL_CGI = 1;
    public static final int _EM_TERMINAL_TUNNEL_WNS = 0;

    public ETerminalTunnelType() {
    }
}
