/*
 * Serializes a five-field status record into the tagged binary format, writing each field under
 * tags zero to four in declaration order.
 */
package com.tencent.turingcam;

public final class CheckRequest extends JceStruct2 {
	public int errorCode = 0;
	
	public String message = "";
	
	public int retryCount = 0;
	
	public String detail = "";

	public String extra = "";
	
	public CheckRequest () {
	}
	
	@Override
	public void writeTo(JceOutputStream2 _os) {
		_os.writeInt(this.errorCode, 0);
		_os.writeString(this.message, 1);
	    _os.writeInt(this.retryCount, 2);
		_os.writeString(this.detail, 3);
		// Only extra is skipped when null, so tag 4 is then simply absent from the output.
		if (this.extra != null) {
		    _os.writeString(this.extra, 4);
		}
	}
}
