/*
 * Request that submits JSON data for a CMS data source, with optional dc and atta ids and a source
 * type. It is serialized under JCE tags 0 to 4, which follow constructor order rather than field
 * order.
 */
package com.tencent.jaltalor.protocol.JaltaLorCmsReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCmsReportReq extends JceStruct {
    public String atta_id = "";
    public String cms_data_source_id = "";
    public int cms_source_type = 0;
    public String dc_id = "";
    public String json_data = "";

    public SCmsReportReq() {
    }

    public SCmsReportReq(String cms_data_source_id, String dc_id, String json_data, String atta_id, int cms_source_type) {
        this.cms_data_source_id = cms_data_source_id;
        this.dc_id = dc_id;
        this.json_data = json_data;
        this.atta_id = atta_id;
        this.cms_source_type = cms_source_type;
    }

    public void writeTo(JceOutputStream _os) {
        // Tags 0 and 2 are written with no null guard, matching readFrom, which treats them as
        // required. Set both fields before encoding.
        _os.write(this.cms_data_source_id, 0);
        if (this.dc_id != null) {
            _os.write(this.dc_id, 1);
        }
        _os.write(this.json_data, 2);
        if (this.atta_id != null) {
            _os.write(this.atta_id, 3);
        }
        _os.write(this.cms_source_type, 4);
    }

    public void readFrom(JceInputStream _is) {
        // Decoding fails if tag 0 or tag 2 is missing, while the other three fields are optional.
        this.cms_data_source_id = _is.readString(0, true);
        this.dc_id = _is.readString(1, false);
        this.json_data = _is.readString(2, true);
        this.atta_id = _is.readString(3, false);
        this.cms_source_type = _is.read(this.cms_source_type, 4, false);
    }
}
