/*
 * Builds the history screen's list of date sections from two sources: saved entries from the
 * repository, and text translations read from Room by a hand-written cursor query. Each row is
 * wrapped in its own TimestampData, and rows that share a timestamp string are folded into one
 * section. "nativeAd" markers are then inserted by running item count, and the sections are sorted
 * newest date first. The query runs on the caller's dispatcher; only the final publish switches to
 * the main thread, where the same list instance goes to both ConstantsUtils.historyList and the
 * view model's historyList.
 */
package app.history

import android.util.Log
import androidx.room.RoomSQLiteQuery
import app.dao.SaveDataDaoHolder
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TextTranslationHistory
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TypeConvertersForLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.ConstantsUtils
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.TimestampData
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as queryDatabase

class HistoryItemsLoader(private val owner: ConversationViewModel) {
    suspend fun load() {
        Log.i(
            "MyItems",
            "Images: ${owner.repository.loadSaveHistory().size}"
        )
        // Saved entries are added first, so in a merged section they stay ahead of text
        // translations with the same timestamp.
        val combinedList = ArrayList<TimestampData>()
        val repo = owner.repository
        for (item in repo.loadSaveHistory()) {
            val data = item.cTimeStamp
            val list = arrayListOf<Any>(item)
            combinedList.add(TimestampData(data, list))
        }
        val target = (repo.target as SaveDataDaoHolder)
        // The query takes no bind arguments, hence the 0; the acquired query is pooled and must be
        // released in the finally block below.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM TextTranslationHistory ORDER BY cTimeStamp DESC", 0)
        val db = target.database
        db.assertNotSuspendingTransaction()
        // Passing false turns off result sorting and null passes no cancellation signal; the call
        // returns a cursor over every matching row.
        val cursor = queryDatabase(db, query, false, null)
        val list = try {
            // Indices are looked up by column name, so a column missing from the table throws
            // IllegalArgumentException before any row is read.
            val columnMap = getColumnIndexOrThrow(cursor, "id")
            val columnIsFav = getColumnIndexOrThrow(cursor, "time")
            val columnError = getColumnIndexOrThrow(cursor, "sourceLang")
            val columnVoice = getColumnIndexOrThrow(cursor, "sourceLangModel")
            val columnSpeak = getColumnIndexOrThrow(cursor, "sourceText")
            val columnCopy = getColumnIndexOrThrow(cursor, "targetLang")
            val columnContinueSpeaking = getColumnIndexOrThrow(cursor, "targetLangModel")
            val columnIndex = getColumnIndexOrThrow(cursor, "targetText")
            val columnIndex2 = getColumnIndexOrThrow(cursor, "cTimeStamp")
            val columnIndex3 = getColumnIndexOrThrow(cursor, "isFav")

            val list = ArrayList<TextTranslationHistory>(cursor.count)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(columnMap)
                val time = cursor.getLong(columnIsFav)
                // Text columns become null when the cell is NULL, while both language-model
                // columns go through fromJson even when their JSON is null.
                val sourceLanguage = if (cursor.isNull(columnError)) null else cursor.getString(columnError)
                val json = if (cursor.isNull(columnVoice)) null else cursor.getString(columnVoice)
                val cLanguageModel: CLanguageModel = TypeConvertersForLanguageModel.fromJson(json)
                val sourceText = if (cursor.isNull(columnSpeak)) null else cursor.getString(columnSpeak)
                val sourceLanguage2 = if (cursor.isNull(columnCopy)) null else cursor.getString(columnCopy)
                val json2 = if (cursor.isNull(columnContinueSpeaking)) null else cursor.getString(columnContinueSpeaking)
                val cLanguageModel2: CLanguageModel = TypeConvertersForLanguageModel.fromJson(json2)
                val targetText = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
                val cTimeStamp: String? = if (cursor.isNull(columnIndex2)) null else cursor.getString(columnIndex2)
                // isFav is stored as an integer, so any non-zero value reads as true.
                val isFav = cursor.getInt(columnIndex3) != 0
                list.add(
                    TextTranslationHistory(
                        id,
                        time,
                        sourceLanguage,
                        cLanguageModel,
                        sourceText,
                        sourceLanguage2,
                        cLanguageModel2,
                        targetText,
                        cTimeStamp,
                        isFav
                    )
                )
            }
            list
        } finally {
            // This block runs even if a column lookup or fromJson throws, so the cursor is closed
            // and the query released on every path.
            cursor.close()
            query.release()
        }
        for (item in list) {
            val list3 = item.cTimeStamp
            val data22 = arrayListOf<Any>(item)
            combinedList.add(TimestampData(list3, data22))
        }
        // Merge entries that share the same timestamp into one section
        val list5 = ArrayList<TimestampData>()
        // The first TimestampData seen for a timestamp keeps its place and absorbs the data lists
        // of later ones in place; for example, three rows with one shared timestamp end up as one
        // section holding three items.
        for (timestampData in combinedList) {
            val existing = list5.find { it.timestamp == timestampData.timestamp }
            if (existing != null) {
                existing.data.addAll(timestampData.data)
            } else {
                list5.add(timestampData)
            }
        }
        combinedList.clear()
        combinedList.addAll(list5)
        // Remember native ad slots ("total:section" -> position) at the first entry and before every tenth entry
        val map = HashMap<String, Int>()
        var index = 0
        var total = 0
        // total counts items across all sections in order. The first item (total 0) and every
        // tenth item (total 9, 19, …) record their position within their section. For example,
        // sections of 4 and 8 items give "0:0"->0 and "9:1"->5, since total 9 is position 5 of
        // section 1.
        for (item in combinedList) {
            val i = index + 1
            var position = 0
            for (item2 in item.data) {
                val i2 = position + 1
                if (total == 0) {
                    map["" + total + ":" + index] = position
                }
                if ((total + 1) % 10 == 0) {
                    map["" + total + ":" + index] = position
                }
                total += 1
                position = i2
            }
            index = i
        }
        // Inserting at the highest positions first keeps the lower recorded positions in the same
        // section valid. Only the section index after the colon is used. The very first item gets
        // its ad before it, and all other slots get it after their item, so "9:1"->5 inserts at
        // index 6.
        for ((keys, key) in map.entries.sortedByDescending { it.value }) {
            val list9 = keys.substringAfter(":")
            if (list9 == "0" && key == 0) {
                combinedList[list9.toInt()].data.add(key, "nativeAd")
            } else {
                combinedList[list9.toInt()].data.add(key + 1, "nativeAd")
            }
        }
        if (combinedList.size > 1) {
            // Ad slots were counted in the merged order, before this sort. A timestamp that does
            // not match dd-MM-yyyy makes parse throw ParseException.
            combinedList.sortWith(compareByDescending { SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(it.timestamp) })
        }
        // Setting a LiveData value must happen on the main thread.
        withContext(Dispatchers.Main) {
            ConstantsUtils.historyList = combinedList
            owner.historyList.value = combinedList
        }
    }
}
