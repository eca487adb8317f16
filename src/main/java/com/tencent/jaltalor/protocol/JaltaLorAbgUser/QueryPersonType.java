/*
 * Integer codes for the kind of person a list query targets: 0 for user, 1 for anchor.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import java.io.Serializable;

public final class QueryPersonType
        implements Serializable
{
    public static final int _EM_USER = 0;
    public static final int _EM_ANCHOR = 1;
}
