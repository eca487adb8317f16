/*
 * Returns a list of SElpGetInstructionItem under tag 0, written only when the list is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SElpGetInstructionRsp extends JceStruct {
    public ArrayList<SElpGetInstructionItem> instruction = null;

    public SElpGetInstructionRsp() {

    }

    public SElpGetInstructionRsp(ArrayList<SElpGetInstructionItem> instruction) {
        this.instruction = instruction;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.instruction) {
            _os.write(this.instruction, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The list comes back as the object read against cache_instruction and is cast unchecked
        // to the item list type.
        this.instruction = (ArrayList<SElpGetInstructionItem>) _is.read(cache_instruction, 0, false);
    }

    static ArrayList<SElpGetInstructionItem> cache_instruction;

    static {
        // One empty item is added so that the stream can learn the element type from the template
        // list.
        cache_instruction = new ArrayList<SElpGetInstructionItem>();
        SElpGetInstructionItem item = new SElpGetInstructionItem();
        cache_instruction.add(item);
    }
}
