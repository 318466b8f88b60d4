package app.history;

import android.app.Application;
import android.database.Cursor;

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

import java.util.ArrayList;

import app.dao.SaveDataDaoHolder;
import app.handlers.TaskHandler;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ConversationViewModel extends AndroidViewModel {
    public final ArrayList conversationNames;
    public final MutableLiveData chatNames;
    public final MutableLiveData userChats;
    public final MutableLiveData textSaves;
    public final MutableLiveData textSavesView;
    public final MutableLiveData translationResult;
    public final MutableLiveData speakState;
    public final MutableLiveData errorMessage;
    public final TaskHandler repository;
 
    public ConversationViewModel(Application application) {
        super(application);
        this.chatNames = new MutableLiveData();
        this.userChats = new MutableLiveData();
        this.textSaves = new MutableLiveData();
        this.textSavesView = textSaves;
        this.translationResult = new MutableLiveData();
        this.speakState = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        SaveDataDaoHolder holder = SaveDataDB.Companion.getInstance(application).getDao();
        this.repository = new TaskHandler(holder);
        RoomDatabase database = holder.database;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Conversations", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationName");
            ArrayList<Object> results = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Object item;
                String value = (cursor.isNull(columnIndex)) ? null : cursor.getString(columnIndex);
                item = new ConversationName();
                ((ConversationName) item).conversationName = value;
                results.add(item);
            }
            ArrayList list = results;
            this.conversationNames = list;
        }  finally {
            cursor.close();
            statement.release();
        }
    }

    public final void saveTextTranslation(TextTranslationSave textTranslationSave) {
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null,
                                  new OverlayViewModel(this, textTranslationSave, null), 3, null);
    }

    public final boolean isKeySaved(String str) {
        TaskHandler taskHandler = this.repository;
        SaveDataDaoHolder daoHolder = (SaveDataDaoHolder) taskHandler.target;
        RoomSQLiteQuery existsQuery = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM SaveHistory WHERE `key`=?)", 1);
        existsQuery.bindString(1, str);
        RoomDatabase database = daoHolder.database;
        database.assertNotSuspendingTransaction();
        boolean exist = false;
        Cursor query = DBUtil.query(database, existsQuery, false);
        try {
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
        BuildersKt.launch$default(scope, Dispatchers.getIO(), null,
              new HistoryItemsLoader(this, null),
              2, null);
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
        this.speakState.postValue(countRows(holder, "SELECT COUNT(*) FROM SaveHistory"));
        this.errorMessage.postValue(countRows(holder, "SELECT COUNT(*) FROM TextTranslationHistory"));
    }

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
        TaskHandler taskHandler = this.repository;
        SaveDataDaoHolder saveDataDaoHolder = (SaveDataDaoHolder) taskHandler.target;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM SaveUserChat WHERE chatName = ? ", 1);
        acquire.bindString(1, conversationName);
        RoomDatabase database = saveDataDaoHolder.database;
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false);
        try {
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
                String savedChatName = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String sourceText = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                String targetText = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                String sourceLangName = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                String targetLangName = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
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
        TaskHandler taskHandler = this.repository;
        SaveDataDaoHolder saveDataDaoHolder = (SaveDataDaoHolder) taskHandler.target;
        RoomDatabase database = saveDataDaoHolder.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            saveDataDaoHolder.historyUpdateQuery.insert(textTranslationHistory);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
