/*
 * Backs the history, favourite and saved-conversation screens with reads and writes on the Room
 * database from SaveDataDB. The constructor loads every conversation name on the thread that
 * creates the view model. isKeySaved, getChatMessages, insertHistory, collectSavedData,
 * checkIfFavoriteExist and the two list getters also run on the caller's thread. Saves, deletes
 * and the history reload are launched in viewModelScope on Dispatchers.IO, so they return before
 * the database has changed. The raw writes go through the open helper's writable database with
 * values bound as arguments, while Room statements from the DAO holder serve the rest.
 */
package app.history;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.ConversationName;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SavedChat;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TextTranslationHistory;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TextTranslationSave;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TypeConvertersForLanguageModel;

import java.util.ArrayList;

import app.dao.SaveDataDaoHolder;
import app.handlers.SaveDataRepository;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ConversationViewModel extends AndroidViewModel {
    /**
     * Only assigned in the constructor, so conversations added or deleted later do not show up in
     * this list.
     */
    public final ArrayList conversationNames;
    public final MutableLiveData chatNames;
    public final MutableLiveData userChats;
    public final MutableLiveData textSaves;
    /**
     * The same LiveData object as textSaves, not a copy.
     */
    public final MutableLiveData textSavesView;
    public final MutableLiveData translationResult;
    /**
     * collectSavedData posts the SaveHistory row count here as an Integer.
     */
    public final MutableLiveData speakState;
    /**
     * collectSavedData posts the TextTranslationHistory row count here.
     */
    public final MutableLiveData errorMessage;
    public final MutableLiveData historyList = new MutableLiveData();
    /**
     * Its target is cast to SaveDataDaoHolder throughout to reach the database and its prepared
     * statements.
     */
    public final SaveDataRepository repository;
 
    public ConversationViewModel(Application application) {
        super(application);
        this.chatNames = new MutableLiveData();
        this.userChats = new MutableLiveData();
        this.textSaves = new MutableLiveData();
        this.textSavesView = textSaves;
        this.translationResult = new MutableLiveData();
        this.speakState = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        // One holder feeds both the repository and the direct query just below.
        SaveDataDaoHolder holder = SaveDataDB.Companion.getInstance(application).chatDao();
        this.repository = new SaveDataRepository(holder);
        RoomDatabase database = holder.database;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Conversations", 0);
        database.assertNotSuspendingTransaction();
        // This query runs synchronously on the creating thread; false means the cursor is used as
        // returned, without being copied first.
        Cursor cursor = DBUtil.query(database, statement, false);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationName");
            // Presized to the row count; an empty Conversations table gives an empty list rather
            // than null.
            ArrayList<Object> results = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Object item;
                // A NULL conversationName becomes a ConversationName whose name is null.
                String value = (cursor.isNull(columnIndex)) ? null : cursor.getString(columnIndex);
                item = new ConversationName();
                ((ConversationName) item).name = value;
                results.add(item);
            }
            ArrayList list = results;
            this.conversationNames = list;
        }  finally {
            // Closing the cursor and releasing the pooled RoomSQLiteQuery happen even if
            // getColumnIndexOrThrow throws because the column is missing.
            cursor.close();
            statement.release();
        }
    }

    public final void saveTextTranslation(TextTranslationSave textTranslationSave) {
        // The insert runs on the IO dispatcher, so the method returns before the row exists.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            ContentValues values = new ContentValues();
            values.put("time", textTranslationSave.timestamp);
            values.put("sourceLang", textTranslationSave.sourceLang);
            // Both language models are stored as JSON text, which getTextTranslationSaves reads
            // back with fromJson.
            values.put("sourceLangModel", TypeConvertersForLanguageModel.toJson(textTranslationSave.sourceLangModel));
            values.put("sourceText", textTranslationSave.sourceText);
            values.put("targetLang", textTranslationSave.targetLang);
            values.put("targetLangModel", TypeConvertersForLanguageModel.toJson(textTranslationSave.targetLangModel));
            values.put("targetText", textTranslationSave.targetText);
            values.put("cTimeStamp", textTranslationSave.cTimeStamp);
            // The isSaved flag lands in the isFav column.
            values.put("isFav", textTranslationSave.isSaved);
            ((SaveDataDaoHolder) this.repository.target).database.getOpenHelper().getWritableDatabase()
                    .insert("TextTranslationSave", SQLiteDatabase.CONFLICT_ABORT, values);
            // With CONFLICT_ABORT, a constraint conflict makes insert throw inside the coroutine
            // instead of replacing the existing row.
            return Unit.INSTANCE;
        });
    }

    public final boolean isKeySaved(String str) {
        SaveDataRepository taskHandler = this.repository;
        SaveDataDaoHolder daoHolder = (SaveDataDaoHolder) taskHandler.target;
        // EXISTS yields one row holding 0 or 1; for example, one SaveHistory row with key "abc"
        // makes isKeySaved("abc") return true.
        RoomSQLiteQuery existsQuery = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM SaveHistory WHERE `key`=?)", 1);
        existsQuery.bindString(1, str);
        RoomDatabase database = daoHolder.database;
        database.assertNotSuspendingTransaction();
        boolean exist = false;
        Cursor query = DBUtil.query(database, existsQuery, false);
        try {
            // The moveToFirst guard leaves the result false when the cursor has no row.
            if (query.moveToFirst()) {
                exist = query.getInt(0) != 0;
            }
            return exist;

        } finally {
            query.close();
            existsQuery.release();
        }
    }

    public final void loadChatHistory() {
        new ArrayList();
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // The loader receives this view model and the coroutine's continuation and runs on the IO
        // dispatcher.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
              (coroutineScope, continuation) -> new HistoryItemsLoader(this).load(continuation));
    }


    /**
     * The dashboard's names. loadSavedData loads the history list (loadChatHistory); collectSavedData counts the
     * saved photo history into speakState and the text history into errorMessage (SaveDataDB allows main-thread queries).
     */
    public final void loadSavedData() {
        loadChatHistory();
    }

    public final void collectSavedData() {
        SaveDataDaoHolder holder = (SaveDataDaoHolder) this.repository.target;
        // Both counts run synchronously on the caller's thread, one after the other; postValue
        // lets this method be called off the main thread.
        this.speakState.postValue(countRows(holder, "SELECT COUNT(*) FROM SaveHistory"));
        this.errorMessage.postValue(countRows(holder, "SELECT COUNT(*) FROM TextTranslationHistory"));
    }

    /**
     * COUNT(*) returns one row, so the 0 fallback only covers a cursor without rows; a table of 3
     * rows returns 3.
     */
    private static int countRows(SaveDataDaoHolder holder, String sql) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        Cursor cursor = DBUtil.query(holder.database, query, false);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final ArrayList getChatMessages(String conversationName) {
        SaveDataRepository taskHandler = this.repository;
        SaveDataDaoHolder saveDataDaoHolder = (SaveDataDaoHolder) taskHandler.target;
        // The conversationName argument is matched against the chatName column of SaveUserChat.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM SaveUserChat WHERE chatName = ? ", 1);
        acquire.bindString(1, conversationName);
        RoomDatabase database = saveDataDaoHolder.database;
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if any of these nine columns
            // is missing from the table.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "chatName");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "sourceText");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "targetText");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "sourceLangName");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "targetLangName");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "sourceFlag");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "targetFlag");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "check");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i = query.getInt(columnIndex);
                // Text columns map NULL to null; id, the two flags and check are read with getInt.
                String savedChatName = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String sourceText = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                String targetText = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                String sourceLangName = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                String targetLangName = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                // Rows are returned in the order SQLite yields them, since the query has no ORDER
                // BY.
                arrayList.add(new SavedChat(
                                            i,
                                            savedChatName,
                                            sourceText,
                                            targetText,
                                            sourceLangName,
                                            targetLangName,
                                            query.getInt(columnIndex7),
                                            query.getInt(columnIndex8),
                                            query.getInt(columnIndex9)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public final void insertHistory(TextTranslationHistory textTranslationHistory) {
        SaveDataRepository taskHandler = this.repository;
        SaveDataDaoHolder saveDataDaoHolder = (SaveDataDaoHolder) taskHandler.target;
        RoomDatabase database = saveDataDaoHolder.database;
        // Unlike the raw writes, this runs synchronously on the caller's thread.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If the adapter's insert throws, the transaction is not marked successful and
            // endTransaction rolls it back.
            saveDataDaoHolder.historyUpdateQuery.insert(textTranslationHistory);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // ---- History and Favourite screens: deletes, favourites and the favourite list. Values go in as parameters. ----

    private androidx.sqlite.db.SupportSQLiteDatabase writableDatabase() {
        // Raw SQL below goes straight to this writable database, not through the DAO's prepared
        // statements.
        return ((SaveDataDaoHolder) this.repository.target).database.getOpenHelper().getWritableDatabase();
    }

    /**
     * Fire-and-forget: args bind to the ? placeholders in order, the method returns at once, and
     * an SQL failure surfaces inside the coroutine, not to the caller.
     */
    private void execInBackground(String sql, Object[] args) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            writableDatabase().execSQL(sql, args);
            return Unit.INSTANCE;
        });
    }

    /**
     * Runs on the caller's thread and is true only when the first column of the first row is
     * non-zero.
     */
    private boolean exists(String sql, Object arg) {
        Cursor cursor = writableDatabase().query(sql, new Object[]{arg});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
        }
    }

    /** Deletes one photo history row. */
    public final void deleteHistory(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveHistory saveHistory) {
        execInBackground("DELETE FROM SaveHistory WHERE id = ?", new Object[]{saveHistory.getId()});
    }

    /** Deletes one text translation history row. */
    public final void deleteChat(TextTranslationHistory textTranslationHistory) {
        execInBackground("DELETE FROM TextTranslationHistory WHERE id = ?", new Object[]{textTranslationHistory.id});
    }

    /** Delete all: the photo history. */
    public final void deleteHistoryOneTaped() {
        // Deletes every SaveHistory row, with no WHERE clause.
        execInBackground("DELETE FROM SaveHistory", new Object[0]);
    }

    /** Delete all: the text translation history. */
    public final void deleteLanguageHistoryOneTapped() {
        execInBackground("DELETE FROM TextTranslationHistory", new Object[0]);
    }

    /** Stores a photo favourite, once per photo key. */
    public final void saveFavorites(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveFavorites fav) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            // The key lookup and the insert run one after the other in the same coroutine; a key
            // that is already present makes the call do nothing.
            if (!exists("SELECT EXISTS(SELECT * FROM SaveFavorites WHERE `key` = ?)", fav.key)) {
                ContentValues values = new ContentValues();
                values.put("time", fav.createdAt);
                values.put("currentDate", fav.currentDate);
                values.put("key", fav.key);
                values.put("targetLanguage", fav.targetLanguage);
                values.put("Image", fav.image);
                values.put("detectedText", fav.displayText);
                // isFavorite is written to the share column and isSaved to isFav, and
                // getSaveFavorites reads them back as non-zero ints.
                values.put("share", fav.isFavorite);
                values.put("cTimeStamp", fav.timeStamp);
                // extractedData and resultedList are stored as Gson JSON text, which
                // getSaveFavorites parses back.
                values.put("extractedData", new com.google.gson.Gson().toJson(fav.extractedData));
                values.put("TextContent", new com.google.gson.Gson().toJson(fav.resultedList));
                values.put("isFav", fav.isSaved);
                writableDatabase().insert("SaveFavorites", SQLiteDatabase.CONFLICT_ABORT, values);
            }
            return Unit.INSTANCE;
        });
    }

    /** Stores a photo translation in the photo history, then reloads the history list. */
    public final void saveHistory(com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveHistory history) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            ContentValues values = new ContentValues();
            values.put("time", history.getSec());
            values.put("currentDate", history.getCurrentDate());
            values.put("dimission", history.getDimission());
            values.put("key", history.getKey());
            values.put("targetLanguage", history.getTargetLanguage());
            values.put("Image", history.getImage());
            values.put("detectedText", history.getDText());
            values.put("share", history.getShare());
            values.put("cTimeStamp", history.getCTimeStamp());
            values.put("extractedData", new com.google.gson.Gson().toJson(history.getExtractedData()));
            values.put("TextContent", new com.google.gson.Gson().toJson(history.getResultedList()));
            values.put("isFav", history.isFav());
            writableDatabase().insert("SaveHistory", SQLiteDatabase.CONFLICT_ABORT, values);
            // The insert has already finished here, so the reload launched by loadChatHistory can
            // see the new row.
            loadChatHistory();
            return Unit.INSTANCE;
        });
    }

    /** Whether the text history row with this id is already among the saved texts (same time and texts). */
    public final boolean checkIfFavoriteExist(int historyId) {
        // All three join columns must match under =, and a NULL text never equals anything, so a
        // history row with a NULL text returns false.
        return exists("SELECT EXISTS(SELECT * FROM TextTranslationSave s JOIN TextTranslationHistory h"
                + " ON s.time = h.time AND s.sourceText = h.sourceText AND s.targetText = h.targetText WHERE h.id = ?)", historyId);
    }

    /** Deletes one photo favourite. */
    public final void deleteFavourite(long id) {
        execInBackground("DELETE FROM SaveFavorites WHERE id = ?", new Object[]{id});
    }

    /** Deletes one saved text. */
    public final void deleteTextTranslationSave(long id) {
        execInBackground("DELETE FROM TextTranslationSave WHERE id = ?", new Object[]{id});
    }

    /** The photo favourites, newest last. */
    public final ArrayList<com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveFavorites> getSaveFavorites() {
        ArrayList<com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveFavorites> list = new ArrayList<>();
        // Runs on the caller's thread; ORDER BY id ascending puts the lowest id first.
        Cursor c = writableDatabase().query("SELECT * FROM SaveFavorites ORDER BY id", new Object[0]);
        try {
            while (c.moveToNext()) {
                list.add(new com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveFavorites(
                        c.getInt(c.getColumnIndexOrThrow("id")), c.getLong(c.getColumnIndexOrThrow("time")),
                        c.getString(c.getColumnIndexOrThrow("currentDate")), c.getString(c.getColumnIndexOrThrow("key")),
                        c.getString(c.getColumnIndexOrThrow("targetLanguage")), c.getString(c.getColumnIndexOrThrow("Image")),
                        c.getString(c.getColumnIndexOrThrow("detectedText")), c.getInt(c.getColumnIndexOrThrow("share")) != 0,
                        c.getString(c.getColumnIndexOrThrow("cTimeStamp")),
                        new com.google.gson.Gson().fromJson(c.getString(c.getColumnIndexOrThrow("extractedData")),
                                com.app.text_extract_ai.ExtractedData.class),
                        com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TypeConvertersForList
                                .toTextContentList(c.getString(c.getColumnIndexOrThrow("TextContent"))),
                        c.getInt(c.getColumnIndexOrThrow("isFav")) != 0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The saved texts, newest last. */
    public final ArrayList<TextTranslationSave> getTextTranslationSaves() {
        ArrayList<TextTranslationSave> list = new ArrayList<>();
        // Runs on the caller's thread; the JSON stored by saveTextTranslation is turned back into
        // the language models.
        Cursor c = writableDatabase().query("SELECT * FROM TextTranslationSave ORDER BY id", new Object[0]);
        try {
            while (c.moveToNext()) {
                list.add(new TextTranslationSave(
                        c.getInt(c.getColumnIndexOrThrow("id")), c.getLong(c.getColumnIndexOrThrow("time")),
                        c.getString(c.getColumnIndexOrThrow("sourceLang")),
                        TypeConvertersForLanguageModel.fromJson(c.getString(c.getColumnIndexOrThrow("sourceLangModel"))),
                        c.getString(c.getColumnIndexOrThrow("sourceText")), c.getString(c.getColumnIndexOrThrow("targetLang")),
                        TypeConvertersForLanguageModel.fromJson(c.getString(c.getColumnIndexOrThrow("targetLangModel"))),
                        c.getString(c.getColumnIndexOrThrow("targetText")), c.getString(c.getColumnIndexOrThrow("cTimeStamp")),
                        c.getInt(c.getColumnIndexOrThrow("isFav")) != 0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** SavedChat's delete: the saved conversation's name (Conversations). */
    public final void deleteConversation(String chatName) {
        // The conversationNames list loaded in the constructor is not updated here.
        execInBackground("DELETE FROM Conversations WHERE conversationName = ?", new Object[]{chatName});
    }

    /** SavedChat's delete: the saved conversation's messages (SaveUserChat). */
    public final void deleteConversationMessages(String chatName) {
        // deleteConversation and this method each launch their own coroutine, so calling both
        // gives no guarantee of which delete finishes first.
        execInBackground("DELETE FROM SaveUserChat WHERE chatName = ?", new Object[]{chatName});
    }
}
