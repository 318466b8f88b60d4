/*
 * Counts TextTranslationHistory rows with a blocking COUNT(*) query on the repository's Room
 * database and hands the number to errorMessage.
 */
package app.history

import androidx.room.y_2
import app.dao.SaveDataDaoHolder
import androidx.room.util.DBUtil

class TextHistoryCounter(private val owner: ConversationViewModel) {
    suspend fun count() {
        val target = (owner.repository.target as SaveDataDaoHolder)
        val query = y_2.a(0, "SELECT COUNT(*) FROM TextTranslationHistory")
        val db = target.database
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, query, false)
        val count = try {
            // A COUNT(*) query always yields one row; the 0 fallback only covers an empty cursor.
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
        owner.errorMessage.j(count)
    }
}
