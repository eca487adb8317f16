// Stand-in for Weex's CSSShorthand: a value per edge (padding, border, margin).
package com.taobao.weex.dom;

public class CSSShorthand {
    public enum EDGE {
        TOP, BOTTOM, LEFT, RIGHT
    }

    private final float[] values = new float[EDGE.values().length];

    public float get(EDGE edge) {
        return values[edge.ordinal()];
    }

    public void set(EDGE edge, float value) {
        values[edge.ordinal()] = value;
    }
}
