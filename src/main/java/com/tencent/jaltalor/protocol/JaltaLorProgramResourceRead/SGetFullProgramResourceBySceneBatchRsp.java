/*
 * Batch response that maps anchor ids to SProgramResource structs under JCE tag 0, omitted when
 * the map is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetFullProgramResourceBySceneBatchRsp extends JceStruct {
	static Map<Long,SProgramResource> cache_program_resources;
	public Map<Long,SProgramResource> program_resources = null;

	public SGetFullProgramResourceBySceneBatchRsp () {
	}
	public SGetFullProgramResourceBySceneBatchRsp(Map<Long,SProgramResource> program_resources) {
		this.program_resources = program_resources;
	}

	public void writeTo(JceOutputStream _os) {
		if (program_resources != null) {
			_os.write(program_resources, 0);
		}
	}

	/**
	 * The reader builds the map from the types in cache_program_resources, so the field's key and
	 * value types must stay in step with that prototype.
	 */
	public void readFrom(JceInputStream _is) {
		this.program_resources = (Map<Long,SProgramResource>) _is.read(cache_program_resources, 0, false);
	}
	static {
		// One dummy entry, key 0 with a default resource, fixes those types.
		cache_program_resources = new HashMap<Long,SProgramResource>();
		long anchorId = 0;
		SProgramResource resource = new SProgramResource();
		cache_program_resources.put(anchorId, resource);
	}
}
