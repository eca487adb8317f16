// Stand-in for the cast SDK's action response: errorCode = the error code, outputArguments = the output arguments by
// name (each value read with getValue()).
package com.i.a.b.b;

import java.util.HashMap;
import java.util.Map;

public class ActionResponse {
    public final int errorCode;
    public final Map<String, Argument> outputArguments = new HashMap<>();

    public ActionResponse(int code) {
        errorCode = code;
    }

    public static class Argument {
        private final String value;

        public Argument(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
