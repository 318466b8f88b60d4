/*
 * Defines one row of the Room table tbl_save_histories as a data class whose mutable fields map to
 * named columns, and makes it Java-serializable.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.app.text_extract_ai.ExtractedData
import com.app.text_extract_ai.data_objs.TextContent
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils

import java.io.Serializable

/**
 * With autoGenerate, an id of 0 counts as unset, so Room assigns a new key on insert. The
 * cTimeStamp default runs whenever the constructor omits it, so each new object is stamped when it
 * is built. Room can store extractedData and resultedList only through type converters registered
 * for those types.
 */
@Entity(tableName = "tbl_save_histories")
data class SaveHistory(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "sec")
    var sec: Long = 0,
    @ColumnInfo(name = "currentdate")
    var currentDate: String = "",
    @ColumnInfo(name = "dimission")
    var dimission: String = "",
    @ColumnInfo(name = "key")
    var key: String = "",
    @ColumnInfo(name = "target_language")
    var targetLanguage: String = "",
    @ColumnInfo(name = "image")
    var image: String = "",
    @ColumnInfo(name = "d_text")
    var dText: String = "",
    @ColumnInfo(name = "share")
    var share: Boolean = false,
    @ColumnInfo(name = "c_timestamp")
    var cTimeStamp: String = Utils.getTodayDate().toString(),

    @ColumnInfo(name = "extractedData")
    var extractedData: ExtractedData = ExtractedData(),

    @ColumnInfo(name = "resultedList")
    var resultedList: List<TextContent> = emptyList(),
    @ColumnInfo(name = "isFav")
    var isFav:Boolean = false
): Serializable
