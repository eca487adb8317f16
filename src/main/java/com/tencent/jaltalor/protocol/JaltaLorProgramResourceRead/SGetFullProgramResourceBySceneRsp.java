/*
 * Response wrapping a single SProgramResource struct under JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetFullProgramResourceBySceneRsp extends JceStruct {
	static SProgramResource cache_program_resource;
	public SProgramResource program_resource = null;

	public SGetFullProgramResourceBySceneRsp () {
	}
	public SGetFullProgramResourceBySceneRsp(SProgramResource program_resource) {
		this.program_resource = program_resource;
	}

	/**
	 * A null program_resource writes nothing, so the reader sees tag 0 as absent.
	 */
	public void writeTo(JceOutputStream _os) {
		if (program_resource != null) {
			_os.write(program_resource, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.program_resource = (SProgramResource) _is.read(cache_program_resource, 0, false);
	}
	static {
		// Shared prototype that tells readFrom which struct type to decode for tag 0.
		cache_program_resource = new SProgramResource();
	}
}
