/*
 * Wraps the is_inside RenderScript script for Java callers. A constructor loads the compiled
 * script from a raw resource. Setters push single-byte mask values and an input allocation into
 * the script's exported variables by index, and the forEach methods launch one of two kernels over
 * an input allocation. Each setter writes to the script first and then records the value in a Java
 * field, and the getters return only that recorded copy. invoke_setMasks sends all four masks in
 * one packed call but leaves those recorded copies unchanged, so getters reflect only values
 * passed through the individual setters.
 */
package com.jaltalor.danmaku.util;

import android.content.res.Resources;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.ScriptC;

public class ScriptC_is_inside extends ScriptC {
    private final static String __rs_resource_name = "is_inside";
    // Constructor
    public  ScriptC_is_inside(RenderScript rs) {
        // Resolves the raw resource named is_inside inside the application's own package and hands
        // its id to the three-argument constructor; the lookup is by name at run time, so renaming
        // the resource breaks it.
        this(rs,
             rs.getApplicationContext().getResources(),
             rs.getApplicationContext().getResources().getIdentifier(
                 "is_inside", "raw",
                 rs.getApplicationContext().getPackageName()));
    }

    public  ScriptC_is_inside(RenderScript rs, Resources resources, int id) {
        super(rs, resources, id);
        __I32 = Element.I32(rs);
        // The Java-side mask copies start at -128 and stay there until the matching setter runs;
        // the constructor never pushes them to the script, so the script keeps its own initial
        // values.
        mExportVar_a_mask = -128;
        // __U8 is the element that both forEach launches compare their input element against.
        __U8 = Element.U8(rs);
        mExportVar_r_mask = -128;
        mExportVar_g_mask = -128;
        mExportVar_b_mask = -128;
        __ALLOCATION = Element.ALLOCATION(rs);
    }

    private Element __I32;
    private Element __U8;
    private Element __ALLOCATION;
    private FieldPacker __rs_fp_I32;
    /**
     * Packers are created lazily by the setters; __rs_fp_U8 is one buffer shared by all four mask
     * setters, which is why those setters are synchronized on the same instance.
     */
    private FieldPacker __rs_fp_U8;
    private FieldPacker __rs_fp_ALLOCATION;

    private final static int mExportVarIdx_DEBUG_Y = 0;
    private int mExportVar_DEBUG_Y;
    public  final static int const_DEBUG_Y = 0;
    public  FieldID getFieldID_DEBUG_Y() {
        return createFieldID(mExportVarIdx_DEBUG_Y, null);
    }
    public  int get_DEBUG_Y() {
        return mExportVar_DEBUG_Y;
    }

    private final static int mExportVarIdx_a_mask = 1;
    private short mExportVar_a_mask;
    public  FieldID getFieldID_a_mask() {
        return createFieldID(mExportVarIdx_a_mask, null);
    }
    /**
     * Packs v as one unsigned byte, pushes it to script variable index 1, and only afterwards
     * records v locally, so a failing setVar leaves the Java copy unchanged; for example 200 is
     * sent as the single byte 0xC8.
     */
    public synchronized void set_a_mask(short v) {
        // Reset rewinds the existing buffer so each call writes its one byte at offset zero;
        // without it a second call would run past the packer's one-byte size.
        if (__rs_fp_U8 != null) {
            __rs_fp_U8.reset();
        } else {
            __rs_fp_U8 = new FieldPacker(1);
        }
        __rs_fp_U8.addU8(v);
        setVar(mExportVarIdx_a_mask, __rs_fp_U8);
        mExportVar_a_mask = v;
    }
    public  short get_a_mask() {
        return mExportVar_a_mask;
    }

    private final static int mExportVarIdx_r_mask = 2;
    private short mExportVar_r_mask;
    public  FieldID getFieldID_r_mask() {
        return createFieldID(mExportVarIdx_r_mask, null);
    }
    /**
     * Same pattern as set_a_mask, writing to script variable index 2 through the shared packer.
     */
    public synchronized void set_r_mask(short v) {
        if (__rs_fp_U8 != null) {
            __rs_fp_U8.reset();
        } else {
            __rs_fp_U8 = new FieldPacker(1);
        }
        __rs_fp_U8.addU8(v);
        setVar(mExportVarIdx_r_mask, __rs_fp_U8);
        mExportVar_r_mask = v;
    }
    public  short get_r_mask() {
        return mExportVar_r_mask;
    }

    private final static int mExportVarIdx_g_mask = 3;
    private short mExportVar_g_mask;
    public  FieldID getFieldID_g_mask() {
        return createFieldID(mExportVarIdx_g_mask, null);
    }
    public synchronized void set_g_mask(short v) {
        if (__rs_fp_U8 != null) {
            __rs_fp_U8.reset();
        } else {
            __rs_fp_U8 = new FieldPacker(1);
        }
        __rs_fp_U8.addU8(v);
        setVar(mExportVarIdx_g_mask, __rs_fp_U8);
        mExportVar_g_mask = v;
    }
    public  short get_g_mask() {
        return mExportVar_g_mask;
    }

    private final static int mExportVarIdx_b_mask = 4;
    private short mExportVar_b_mask;
    public  FieldID getFieldID_b_mask() {
        return createFieldID(mExportVarIdx_b_mask, null);
    }
    public synchronized void set_b_mask(short v) {
        if (__rs_fp_U8 != null) {
            __rs_fp_U8.reset();
        } else {
            __rs_fp_U8 = new FieldPacker(1);
        }
        __rs_fp_U8.addU8(v);
        setVar(mExportVarIdx_b_mask, __rs_fp_U8);
        mExportVar_b_mask = v;
    }
    public  short get_b_mask() {
        return mExportVar_b_mask;
    }

    private final static int mExportVarIdx_inBitmapAllocation = 5;
    private Allocation mExportVar_inBitmapAllocation;
    public  FieldID getFieldID_inBitmapAllocation() {
        return createFieldID(mExportVarIdx_inBitmapAllocation, null);
    }
    /**
     * No packer is needed because setVar accepts an Allocation directly; the reference kept here
     * is what get_inBitmapAllocation returns.
     */
    public synchronized void set_inBitmapAllocation(Allocation v) {
        setVar(mExportVarIdx_inBitmapAllocation, v);
        mExportVar_inBitmapAllocation = v;
    }
    public  Allocation get_inBitmapAllocation() {
        return mExportVar_inBitmapAllocation;
    }

    private final static int mExportForEachIdx_is_inside_alpha = 2;
    public  KernelID getKernelID_is_inside_alpha() {
        // Kernel index 2 here is distinct from the argb kernel's index 1, and each index must
        // match the script's export order.
        return createKernelID(mExportForEachIdx_is_inside_alpha, 58, null, null);
    }

    public  void forEach_is_inside_alpha(Allocation inAlpha) {
        forEach_is_inside_alpha(inAlpha, null);
    }
    public  void forEach_is_inside_alpha(Allocation inAlpha, Script.LaunchOptions sc) {
        // check inAlpha
        if (!inAlpha.getType().getElement().isCompatible(__U8)) {
            // Rejects the launch before any script work when the input's element is not compatible
            // with U8.
            throw new RSRuntimeException("Type mismatch with U8!");
        }
        // Passes a null output allocation, so inAlpha is the only allocation bound to the launch;
        // a null sc runs over the whole input.
        forEach(mExportForEachIdx_is_inside_alpha, (Allocation) null, inAlpha, null, sc);
    }

    private final static int mExportForEachIdx_is_inside_argb = 1;
    public  KernelID getKernelID_is_inside_argb() {
        return createKernelID(mExportForEachIdx_is_inside_argb, 58, null, null);
    }

    public  void forEach_is_inside_argb(Allocation inArgb) {
        forEach_is_inside_argb(inArgb, null);
    }
    public  void forEach_is_inside_argb(Allocation inArgb, Script.LaunchOptions sc) {
        // check inArgb
        if (!inArgb.getType().getElement().isCompatible(__U8)) {
            throw new RSRuntimeException("Type mismatch with U8!");
        }
        // Same launch shape as the alpha variant but at kernel index 1.
        forEach(mExportForEachIdx_is_inside_argb, (Allocation) null, inArgb, null, sc);
    }

    private final static int mExportFuncIdx_setMasks = 0;
    public  void invoke_setMasks(short a_bits, short r_bits, short g_bits, short b_bits) {
        // Sized for exactly four one-byte fields written in the order a, r, g, b; unlike the set_
        // methods this builds a fresh packer per call and does not update the mask copies read by
        // the getters.
        FieldPacker setMasks_fp = new FieldPacker(1+1+1+1);
        setMasks_fp.addU8(a_bits);
        setMasks_fp.addU8(r_bits);
        setMasks_fp.addU8(g_bits);
        setMasks_fp.addU8(b_bits);
        invoke(mExportFuncIdx_setMasks, setMasks_fp);
    }

}
