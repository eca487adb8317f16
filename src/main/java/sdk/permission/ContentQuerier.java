package sdk.permission;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Queries a content provider through the context's resolver. */
class ContentQuerier {
    private final Context context;

    ContentQuerier(Context context) {
        this.context = context;
    }

    /** Null when the provider gives no cursor. */
    QueryCursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
        return cursor == null ? null : new QueryCursor(cursor);
    }
}
