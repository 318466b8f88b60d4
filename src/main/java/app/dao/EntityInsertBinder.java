/*
 * Room insertion adapter that serves two tables, chosen by binderType. createQuery returns the
 * INSERT statement, and bind fills its placeholders from one entity in the same column order the
 * statement lists. Type 0 writes a VoiceConversationHistory row, turning language models into JSON
 * and the mic type into a name. Any other type writes a ChatInfo row, with the sender bitmap
 * stored as PNG bytes. The owner object is cast according to the type, so it must be a
 * SaveDataDaoHolder for type 0 and a ChatDao otherwise.
 */
package app.dao;

import app.chat.model.ChatInfo;
import app.chat.database.ChatDao;
import converter.ThreadPool;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TypeConvertersForLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory;

import java.io.ByteArrayOutputStream;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.MicType;

public final class EntityInsertBinder extends EntityInsertionAdapter {
    // 0: voice conversation history insert, otherwise chat insert
    public final int binderType;
    public final Object owner;

    public EntityInsertBinder(Object obj, RoomDatabase database, int i) {
        super(database);
        this.binderType = i;
        this.owner = obj;
    }

    @Override // androidx.room.j_2
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.binderType) {
            case 0:
                VoiceConversationHistory voiceConversationHistory = (VoiceConversationHistory) obj;
                // nullif in the statement turns an id of 0 into NULL, so for an INTEGER PRIMARY
                // KEY column SQLite assigns a new rowid.
                statement.bindLong(1, voiceConversationHistory.historyId);
                statement.bindLong(2, voiceConversationHistory.seconds);
                String str = voiceConversationHistory.sourceLang;
                // Each nullable field is bound as SQL NULL when null rather than passed to
                // bindString.
                if (str == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str);
                }
                CLanguageModel cLanguageModel = voiceConversationHistory.sourceLangModel;
                // A null model skips the converter and is stored as NULL.
                String json = cLanguageModel != null ? TypeConvertersForLanguageModel.toJson(cLanguageModel) : null;
                if (json == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, json);
                }
                String str2 = voiceConversationHistory.sourceText;
                if (str2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str2);
                }
                String str3 = voiceConversationHistory.targetLang;
                if (str3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str3);
                }
                CLanguageModel cLanguageModel2 = voiceConversationHistory.targetLangModel;
                String json2 = cLanguageModel2 != null ? TypeConvertersForLanguageModel.toJson(cLanguageModel2) : null;
                if (json2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, json2);
                }
                String str4 = voiceConversationHistory.targetText;
                if (str4 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, str4);
                }
                String str5 = voiceConversationHistory.cTimeStamp;
                if (str5 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, str5);
                }
                MicType micType = voiceConversationHistory.micType;
                if (micType == null) {
                    // A null micType ends the bind here, before the owner cast below.
                    statement.bindNull(10);
                    return;
                }
                ((SaveDataDaoHolder) this.owner).getClass();
                // Mic types are stored by name through their ordinal: 0 maps to "SOURCE", 1 to
                // "TRANSLATED", and any further constant throws IllegalArgumentException, so a new
                // MicType value needs a case here.
                int ordinal = micType.ordinal();
                if (ordinal == 0) {
                    str = "SOURCE";
                } else if (ordinal == 1) {
                    str = "TRANSLATED";
                } else {
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + micType);
                }
                statement.bindString(10, str);
                return;
            default:
                ChatInfo chatInfo = (ChatInfo) obj;
                // chatId goes through the same nullif, so 0 means a new row; appName and sender
                // are bound with bindString without a null check.
                statement.bindLong(1, chatInfo.chatId);
                statement.bindString(2, chatInfo.appName);
                ThreadPool threadPool = ((ChatDao) this.owner).converters;
                Bitmap bitmap = chatInfo.senderBitmap;
                byte[] bArr = null;
                if (bitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality of 100 does not change the bytes; the whole
                    // encoded image is held in memory as one byte array.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    bArr = byteArrayOutputStream.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(bArr, "toByteArray(...)");
                }
                if (bArr == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, bArr);
                }
                statement.bindString(4, chatInfo.sender);
                return;
        }
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a duplicate key fail this insert and undo its changes, while OR REPLACE
        // on chats deletes the clashing row and writes the new one.
        switch (this.binderType) {
            case 0:
                return "INSERT OR ABORT INTO `VoiceConversationHistory` (`id`,`time`,`sourceLang`,`sourceLangModel`,`sourceText`,`targetLang`,`targetLangModel`,`targetText`,`cTimeStamp`,`micType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `chats` (`chatId`,`appName`,`senderBitmap`,`sender`) VALUES (nullif(?, 0),?,?,?)";
        }
    }
}
