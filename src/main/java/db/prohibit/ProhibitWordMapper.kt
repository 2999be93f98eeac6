/*
 * Converts prohibited-word records to and from database rows. The object's id is stored in the sid
 * column and read back from it, so a row that was written reads back with the same id.
 */
package db.prohibit

import android.content.ContentValues
import android.database.Cursor
import com.chat.uikit.enity.ProhibitWord
import db.CursorReader

/**
 * Shared through the instance field.
 */
class ProhibitWordMapper {
    companion object {
        @JvmField
        val instance: ProhibitWordMapper = ProhibitWordMapperHolder.instance

        @JvmStatic
        fun toValues(prohibitWord: ProhibitWord): ContentValues {
            val values = ContentValues()
            values.put("content", prohibitWord.content)
            values.put("is_deleted", prohibitWord.is_deleted)
            // The id goes into sid, so a lookup by id must query sid.
            values.put("sid",prohibitWord.id)
            values.put("version", prohibitWord.version)
            values.put("created_at", prohibitWord.created_at)
            return values
        }

        @JvmStatic
        fun fromCursor(cursor: Cursor): ProhibitWord {
            val prohibitWord = ProhibitWord()
            prohibitWord.content = CursorReader.readString(cursor, "content")

            // Version is read straight from the cursor; if the column is absent, getColumnIndex
            // returns -1 and the version defaults to 0.
            val columnIndex = cursor.getColumnIndex("version")
            prohibitWord.version = if (columnIndex >= 0) cursor.getLong(columnIndex) else 0L

            prohibitWord.is_deleted = CursorReader.readInt(cursor, "is_deleted")
            prohibitWord.id = CursorReader.readInt(cursor, "sid")
            prohibitWord.created_at = CursorReader.readString(cursor, "created_at")
            return prohibitWord
        }
    }

}
