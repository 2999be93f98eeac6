package chat.ops;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import app.transport.TransportInfo;

/**
 * Maps an event-store cursor to values. Kind 11 reads transport_contexts rows
 * (_id, backend_name, priority, extras) into a list of TransportInfo; extras were stored as
 * Base64.DEFAULT text and are decoded the same way.
 */
public final class CursorMapper implements persistence.StoreFunction {
    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        List<TransportInfo> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            String extras = cursor.isNull(3) ? null : cursor.getString(3);
            list.add(new TransportInfo(cursor.getString(1),
                    extras == null ? null : Base64.decode(extras, Base64.DEFAULT), cursor.getInt(2)));
        }
        return list;
    }
}
