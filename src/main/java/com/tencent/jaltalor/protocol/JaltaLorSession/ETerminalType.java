/*
 * Named int terminal-type codes with exactly one constant for each value from 0 through 7. They
 * are declared in name order, not value order, and the zero value is _EM_TERMINAL_TYPE_DAFAULT.
 */
package com.tencent.jaltalor.protocol.JaltaLorSession;

import java.io.Serializable;

public final class ETerminalType implements Serializable {
    public static final int _EM_TERMINAL_TYPE_DAFAULT = 0;
    public static final int _EM_TERMINAL_TYPE_H5 = 4;
    public static final int _EM_TERMINAL_TYPE_NATIVE = 1;
    public static final int _EM_TERMINAL_TYPE_OFFICIAL = 6;
    public static final int _EM_TERMINAL_TYPE_PC = 5;
    public static final int _EM_TERMINAL_TYPE_PLUGIN = 3;
    public static final int _EM_TERMINAL_TYPE_SERVER = 7;
    public static final int _EM_TERMINAL_TYPE_WEB = 2;

    public ETerminalType() {
    }
}
