/*
 * SQLite cursor factory that, each time a cursor is created, wraps the query in a SqliteProgram
 * and installs it as a listener on a target chosen by type. Type 0 treats the target as an
 * ObservableLabel; any other type treats it as a QueryHolder and uses its query field. Both paths
 * then return a plain SQLiteCursor over the given driver, table and query.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class LoggingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int type;
    public final Object target;

    public LoggingCursorFactory(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        int type = this.type;
        Object target = this.target;
        // A target of the wrong class for its type fails with ClassCastException when the first
        // cursor is created. A null query throws before any cursor is built.
        switch (type) {
            case 0:
                ((ObservableLabel) target).setListener(new SqliteProgram(Objects.requireNonNull(query)));
                return new SQLiteCursor(driver, editTable, query);
            default:
                ((QueryHolder) target).query.setListener(new SqliteProgram(Objects.requireNonNull(query)));
                return new SQLiteCursor(driver, editTable, query);
        }
    }
}
