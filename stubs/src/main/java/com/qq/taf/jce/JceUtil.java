// Stand-in for the maker's JCE package (com.qq.taf.jce), written from its callers: the field
// comparison that generated equals() methods use.
package com.qq.taf.jce;

import java.util.Objects;

public final class JceUtil {

    private JceUtil() {
    }

    public static boolean equals(Object a, Object b) {
        return Objects.deepEquals(a, b);
    }
}
