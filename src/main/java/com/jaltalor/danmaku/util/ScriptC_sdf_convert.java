/*
 * Wraps the sdf_convert RenderScript script. It loads the script from a raw resource by name and
 * exposes setters for an input allocation, dimensions, a downscale factor, a spread and a color.
 * It launches one of two kernels over an input checked as either single-byte U8 or four-byte U8_4
 * elements. Scalar setters pass int or float values straight to setVar and then record them in
 * Java fields that the getters return. invoke_setParams sends width, height, downscale, spread and
 * color in one packed call without touching those fields, so mixing both paths can leave the
 * getters out of step with the script.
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

public class ScriptC_sdf_convert extends ScriptC {
    private final static String __rs_resource_name = "sdf_convert";
    // Constructor
    public  ScriptC_sdf_convert(RenderScript rs) {
        // Looks up the raw resource named sdf_convert inside the application's package and passes
        // its id on.
        this(rs,
             rs.getApplicationContext().getResources(),
             rs.getApplicationContext().getResources().getIdentifier(
                 "sdf_convert", "raw",
                 rs.getApplicationContext().getPackageName()));
    }

    public  ScriptC_sdf_convert(RenderScript rs, Resources resources, int id) {
        super(rs, resources, id);
        __ALLOCATION = Element.ALLOCATION(rs);
        __I32 = Element.I32(rs);
        __F32 = Element.F32(rs);
        __U8 = Element.U8(rs);
        // __U8 and __U8_4 are the elements the alpha and argb launches compare their input
        // against; each element is tied to the context rs.
        __U8_4 = Element.U8_4(rs);
    }

    private Element __ALLOCATION;
    private Element __I32;
    private Element __F32;
    private Element __U8;
    private Element __U8_4;
    private FieldPacker __rs_fp_ALLOCATION;
    private FieldPacker __rs_fp_I32;
    private FieldPacker __rs_fp_F32;

    private final static int mExportVarIdx_DEBUG_Y = 0;
    private int mExportVar_DEBUG_Y;
    public  final static int const_DEBUG_Y = 0;
    public  FieldID getFieldID_DEBUG_Y() {
        return createFieldID(mExportVarIdx_DEBUG_Y, null);
    }
    public  int get_DEBUG_Y() {
        return mExportVar_DEBUG_Y;
    }

    private final static int mExportVarIdx_isInsideAllocation = 1;
    private Allocation mExportVar_isInsideAllocation;
    public  FieldID getFieldID_isInsideAllocation() {
        return createFieldID(mExportVarIdx_isInsideAllocation, null);
    }
    /**
     * Binds the allocation to script variable index 1 and keeps the same reference for the getter.
     */
    public synchronized void set_isInsideAllocation(Allocation v) {
        setVar(mExportVarIdx_isInsideAllocation, v);
        mExportVar_isInsideAllocation = v;
    }
    public  Allocation get_isInsideAllocation() {
        return mExportVar_isInsideAllocation;
    }

    private final static int mExportVarIdx_width = 2;
    private int mExportVar_width;
    public  FieldID getFieldID_width() {
        return createFieldID(mExportVarIdx_width, null);
    }
    /**
     * Each scalar setter pushes to the script first and records the value only after setVar
     * returns, so a failing setVar leaves the Java copy unchanged.
     */
    public synchronized void set_width(int v) {
        setVar(mExportVarIdx_width, v);
        mExportVar_width = v;
    }
    public  int get_width() {
        return mExportVar_width;
    }

    private final static int mExportVarIdx_height = 3;
    private int mExportVar_height;
    public  FieldID getFieldID_height() {
        return createFieldID(mExportVarIdx_height, null);
    }
    public synchronized void set_height(int v) {
        setVar(mExportVarIdx_height, v);
        mExportVar_height = v;
    }
    public  int get_height() {
        return mExportVar_height;
    }

    private final static int mExportVarIdx_downscale = 4;
    private float mExportVar_downscale;
    public  FieldID getFieldID_downscale() {
        return createFieldID(mExportVarIdx_downscale, null);
    }
    public synchronized void set_downscale(float v) {
        setVar(mExportVarIdx_downscale, v);
        mExportVar_downscale = v;
    }
    public  float get_downscale() {
        return mExportVar_downscale;
    }

    private final static int mExportVarIdx_spread = 5;
    private float mExportVar_spread;
    public  FieldID getFieldID_spread() {
        return createFieldID(mExportVarIdx_spread, null);
    }
    public synchronized void set_spread(float v) {
        setVar(mExportVarIdx_spread, v);
        mExportVar_spread = v;
    }
    public  float get_spread() {
        return mExportVar_spread;
    }

    private final static int mExportVarIdx_color = 6;
    private int mExportVar_color;
    public  FieldID getFieldID_color() {
        return createFieldID(mExportVarIdx_color, null);
    }
    /**
     * color travels as a plain 32-bit int, so any bit pattern passes through unchanged;
     * 0xFF00FF00, for example, is negative as a Java int.
     */
    public synchronized void set_color(int v) {
        setVar(mExportVarIdx_color, v);
        mExportVar_color = v;
    }
    public  int get_color() {
        return mExportVar_color;
    }

    private final static int mExportForEachIdx_calc_signed_distance_alpha = 2;
    public  KernelID getKernelID_calc_signed_distance_alpha() {
        return createKernelID(mExportForEachIdx_calc_signed_distance_alpha, 58, null, null);
    }

    public  void forEach_calc_signed_distance_alpha(Allocation ain) {
        forEach_calc_signed_distance_alpha(ain, null);
    }
    public  void forEach_calc_signed_distance_alpha(Allocation ain, Script.LaunchOptions sc) {
        // check ain
        if (!ain.getType().getElement().isCompatible(__U8)) {
            // The alpha kernel accepts only inputs whose element is compatible with U8, one byte
            // per cell.
            throw new RSRuntimeException("Type mismatch with U8!");
        }
        // Launches kernel index 2 with no output allocation; a null sc runs over the whole of ain.
        forEach(mExportForEachIdx_calc_signed_distance_alpha, (Allocation) null, ain, null, sc);
    }

    private final static int mExportForEachIdx_calc_signed_distance_argb = 1;
    public  KernelID getKernelID_calc_signed_distance_argb() {
        return createKernelID(mExportForEachIdx_calc_signed_distance_argb, 58, null, null);
    }

    public  void forEach_calc_signed_distance_argb(Allocation ain) {
        forEach_calc_signed_distance_argb(ain, null);
    }
    public  void forEach_calc_signed_distance_argb(Allocation ain, Script.LaunchOptions sc) {
        // check ain
        if (!ain.getType().getElement().isCompatible(__U8_4)) {
            // The argb kernel instead requires four-byte U8_4 elements, so a single-channel
            // allocation is rejected here.
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        // Kernel index 1, otherwise launched like the alpha variant.
        forEach(mExportForEachIdx_calc_signed_distance_argb, (Allocation) null, ain, null, sc);
    }

    private final static int mExportFuncIdx_setParams = 0;
    public  void invoke_setParams(int new_width, int new_height, float new_downscale_factor, float new_spread, int color_to_match) {
        // Sized as 4+4+4+4+4 = 20 bytes for int, int, float, float, int, written in the order of
        // the script function's parameters; reordering any add call would shift every later field.
        FieldPacker setParams_fp = new FieldPacker(4+4+4+4+4);
        setParams_fp.addI32(new_width);
        setParams_fp.addI32(new_height);
        setParams_fp.addF32(new_downscale_factor);
        setParams_fp.addF32(new_spread);
        setParams_fp.addI32(color_to_match);
        invoke(mExportFuncIdx_setParams, setParams_fp);
    }

}
