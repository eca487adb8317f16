/*
 * A pair of strings written and read at tags 0 and 1, both required when reading; each starts as
 * "".
 */
package com.tencent.turingfd.sdk.mfa;

public final class StringPair
        extends Ara {

    public String first = "";

    public String second = "";

    @Override
    public void writeTo(Aquila buf) {
        buf.write(first, 0);
        buf.write(second, 1);
    }

    @Override
    public void readFrom(Perseus iS) {
        first = iS.readString(0, true);
        second = iS.readString(1, true);
    }
}
