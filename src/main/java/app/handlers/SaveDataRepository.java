package app.handlers;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.dao.SaveDataDaoHolder;

import com.app.text_extract_ai.ExtractedData;
import com.google.gson.Gson;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveHistory;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TypeConvertersForList;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TypeConvertersForObject;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TypeConvertersForObject$fromJson$type$1;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** The saved-data repository role of TaskHandler (its type 9), which ConversationViewModel holds: the dao and the photo history query. */
public final class SaveDataRepository {
    public final Object target;

    public SaveDataRepository(SaveDataDaoHolder saveDataDaoHolder) {
        Intrinsics.checkNotNullParameter(saveDataDaoHolder, "dao");
        this.target = saveDataDaoHolder;
    }

    public ArrayList<SaveHistory> loadSaveHistory() {
        SaveDataDaoHolder holder = (SaveDataDaoHolder) this.target;
        holder.getClass();

        String sql = "SELECT * FROM SaveHistory ORDER BY cTimeStamp DESC";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);

        RoomDatabase roomDatabase = holder.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, statement, false);

        try {
            int indexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int indexCurrentDate = CursorUtil.getColumnIndexOrThrow(cursor, "currentDate");
            int indexDimission = CursorUtil.getColumnIndexOrThrow(cursor, "dimission");
            int indexKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int indexTargetLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "targetLanguage");
            int indexImage = CursorUtil.getColumnIndexOrThrow(cursor, "Image");
            int indexDetectedText = CursorUtil.getColumnIndexOrThrow(cursor, "detectedText");
            int indexShare = CursorUtil.getColumnIndexOrThrow(cursor, "share");
            int indexCTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "cTimeStamp");
            int indexExtractedData = CursorUtil.getColumnIndexOrThrow(cursor, "extractedData");
            int indexTextContent = CursorUtil.getColumnIndexOrThrow(cursor, "TextContent");
            int indexIsFav = CursorUtil.getColumnIndexOrThrow(cursor, "isFav");

            ArrayList<SaveHistory> resultList = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                int id = cursor.getInt(indexId);
                long time = cursor.getLong(indexTime);
                String currentDate = cursor.isNull(indexCurrentDate) ? null : cursor.getString(indexCurrentDate);
                String dimission = cursor.isNull(indexDimission) ? null : cursor.getString(indexDimission);
                String key = cursor.isNull(indexKey) ? null : cursor.getString(indexKey);
                String targetLanguage = cursor.isNull(indexTargetLanguage) ? null : cursor.getString(indexTargetLanguage);
                String image = cursor.isNull(indexImage) ? null : cursor.getString(indexImage);
                String detectedText = cursor.isNull(indexDetectedText) ? null : cursor.getString(indexDetectedText);
                boolean share = cursor.getInt(indexShare) != 0;
                String cTimeStamp = cursor.isNull(indexCTimeStamp) ? null : cursor.getString(indexCTimeStamp);

                String extractedDataStr = cursor.isNull(indexExtractedData) ? null : cursor.getString(indexExtractedData);
                int converterMarker = TypeConvertersForObject.VERSION;
                Type extractedDataType = new TypeConvertersForObject$fromJson$type$1().getType();
                Object parsed = new Gson().fromJson(extractedDataStr, extractedDataType);
                Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                ExtractedData extractedData = (ExtractedData) parsed;

                String textContentStr = cursor.isNull(indexTextContent) ? null : cursor.getString(indexTextContent);
                TypeConvertersForList.INSTANCE.getClass();
                List textContent = TypeConvertersForList.toTextContentList(textContentStr);

                boolean isFav = cursor.getInt(indexIsFav) != 0;

                resultList.add(new SaveHistory(id, time, currentDate, dimission, key, targetLanguage, image,
                        detectedText, share, cTimeStamp, extractedData, textContent, isFav));
            }

            return resultList;

        } finally {
            cursor.close();
            statement.release();
        }
    }
}
