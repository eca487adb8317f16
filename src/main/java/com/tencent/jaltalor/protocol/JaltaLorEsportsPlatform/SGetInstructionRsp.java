/*
 * Instruction response with two lists: SGetInstructionItem entries under tag 0 and Integers under
 * tag 1. The static block seeds one sample element into each template list so readFrom can decode
 * the element types.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetInstructionRsp extends JceStruct {
    /**
     * Static template lists shared by every instance, each filled in the static block below.
     */
    static ArrayList<SGetInstructionItem> cache_instruction = null;
    static ArrayList<Integer> cache_start_time_list = null;
    public ArrayList<SGetInstructionItem> instruction = null;
    public ArrayList<Integer> start_time_list = null;

    static {
        // The new SGetInstructionItem sample makes tag 0 decode as a list of structs. The 0 sample
        // makes tag 1 decode as a list of ints.
        cache_instruction = new ArrayList<>();
        cache_instruction.add(new SGetInstructionItem());
        cache_start_time_list = new ArrayList<>();
        cache_start_time_list.add(0);
    }

    public SGetInstructionRsp() {
    }

    public SGetInstructionRsp(ArrayList<SGetInstructionItem> instruction, ArrayList<Integer> start_time_list) {
        this.instruction = instruction;
        this.start_time_list = start_time_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list omits its tag, while an empty list is still written.
        if (null != this.instruction) {
            _os.write(this.instruction, 0);
        }
        if (null != this.start_time_list) {
            _os.write(this.start_time_list, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The raw ArrayList casts are unchecked, so element types depend on the templates.
        this.instruction = (ArrayList) _is.read(cache_instruction, 0, false);
        this.start_time_list = (ArrayList) _is.read(cache_start_time_list, 1, false);
    }
}
