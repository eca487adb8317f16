package sdk.permission;

import android.database.Cursor;
import android.database.CursorWrapper;

/** The rows a ContentQuerier query found. */
class QueryCursor extends CursorWrapper {
    QueryCursor(Cursor cursor) {
        super(cursor);
    }
}
