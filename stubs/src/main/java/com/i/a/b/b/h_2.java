// Stand-in for the cast SDK's action response under its renamed name (com.i.a.b.b.h_2): a = the error code,
// c = the output arguments by name (each value read with a()).
package com.i.a.b.b;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    public final int a;
    public final Map<String, Argument> c = new HashMap<>();

    public h_2(int code) {
        a = code;
    }

    public static class Argument {
        private final String value;

        public Argument(String value) {
            this.value = value;
        }

        public String a() {
            return value;
        }
    }
}
