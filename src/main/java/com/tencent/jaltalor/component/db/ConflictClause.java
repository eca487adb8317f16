/*
 * Lists the conflict-resolution strategies a database write can use.
 */
package com.tencent.jaltalor.component.db;

public enum ConflictClause {
    ROLLBACK, ABORT, FAIL, IGNORE, REPLACE
}
