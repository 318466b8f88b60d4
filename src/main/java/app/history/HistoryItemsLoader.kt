package app.history

import android.util.Log
import androidx.room.y_2
import app.dao.SaveDataDaoHolder
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TextTranslationHistory
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TypeConvertersForLanguageModel
import comparators.SwitchComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.TimestampData
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil

class HistoryItemsLoader(private val owner: ConversationViewModel) {
    suspend fun load() {
        Log.i(
            "MyItems",
            "Images: ${owner.repository.loadSaveHistory().size}"
        )
        val combinedList = ArrayList<TimestampData>()
        val repo = owner.repository
        for (item in repo.loadSaveHistory()) {
            val data = item.cTimeStamp
            val list = arrayListOf<Any>(item)
            combinedList.add(TimestampData(data, list))
        }
        val target = (repo.target as SaveDataDaoHolder)
        val query = y_2.a(0, "SELECT * FROM TextTranslationHistory ORDER BY cTimeStamp DESC")
        val db = target.database
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, query, false)
        val list = try {
            val columnMap = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val columnIsFav = CursorUtil.getColumnIndexOrThrow(cursor, "time")
            val columnError = CursorUtil.getColumnIndexOrThrow(cursor, "sourceLang")
            val columnVoice = CursorUtil.getColumnIndexOrThrow(cursor, "sourceLangModel")
            val columnSpeak = CursorUtil.getColumnIndexOrThrow(cursor, "sourceText")
            val columnCopy = CursorUtil.getColumnIndexOrThrow(cursor, "targetLang")
            val columnContinueSpeaking = CursorUtil.getColumnIndexOrThrow(cursor, "targetLangModel")
            val columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetText")
            val columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "cTimeStamp")
            val columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "isFav")

            val list = ArrayList<TextTranslationHistory>(cursor.count)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(columnMap)
                val time = cursor.getLong(columnIsFav)
                val sourceLanguage = if (cursor.isNull(columnError)) null else cursor.getString(columnError)
                val json = if (cursor.isNull(columnVoice)) null else cursor.getString(columnVoice)
                val cLanguageModel: CLanguageModel = TypeConvertersForLanguageModel.fromJson(json)
                val sourceText = if (cursor.isNull(columnSpeak)) null else cursor.getString(columnSpeak)
                val sourceLanguage2 = if (cursor.isNull(columnCopy)) null else cursor.getString(columnCopy)
                val json2 = if (cursor.isNull(columnContinueSpeaking)) null else cursor.getString(columnContinueSpeaking)
                val cLanguageModel2: CLanguageModel = TypeConvertersForLanguageModel.fromJson(json2)
                val targetText = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
                val cTimeStamp: String? = if (cursor.isNull(columnIndex2)) null else cursor.getString(columnIndex2)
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
        for ((keys, key) in map) {
            val list9 = Vb.o_2.l0(keys, ":")
            if (list9 == "0" && key == 0) {
                combinedList[list9.toInt()].data.add(key, "nativeAd")
            } else {
                combinedList[list9.toInt()].data.add(key + 1, "nativeAd")
            }
        }
        if (combinedList.size > 1) {
            combinedList.sortWith(SwitchComparator(16))
        }
        withContext(Dispatchers.Main, SortSectionsBlock(null, combinedList, owner))
    }
}
