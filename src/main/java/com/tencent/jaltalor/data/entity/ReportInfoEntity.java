/*
 * Row type for locally cached report records, stored in the table named by REPORT_TABLE_NAME. The
 * uniqueness annotation names business_id, table_id and report_data, not oper_id, with the REPLACE
 * conflict clause.
 */
package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "business_id,table_id,report_data")
public class ReportInfoEntity extends Entity {

    /**
     * 对应数据库表的名字
     */
    public static final String REPORT_TABLE_NAME = "reportLocalCache";

    public String business_id;

    /**
     * 表id
     */
    public String table_id;

    /**
     * 应该存放上报的具体数据
     */
    public String report_data;

    /**
     * 操作人
     */
    public String oper_id;


    public ReportInfoEntity() {

    }

    /**
     * Copies all four values as given; none are checked for null or emptiness.
     */
    public ReportInfoEntity(String business_id, String table_id, String report_data, String oper_id) {
        this.business_id = business_id;
        this.table_id = table_id;
        this.report_data = report_data;
        this.oper_id = oper_id;
    }

    /**
     * Returns the shared constant, so the table name is defined in one place.
     */
    @Override
    public String getTableName() {
        return REPORT_TABLE_NAME;
    }
}
