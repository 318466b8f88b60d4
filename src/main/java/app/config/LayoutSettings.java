/*
 * Keeps a table of panel positions keyed by screen name, where each position is a top value and a
 * btm value, and rebuilds that table from SharedPreferences. The table starts as the hard-coded
 * map in Layout. loadLayouts reads one JSON string per screen key and decodes each string into a
 * PanelPosition with kotlinx.serialization. It then copies the current Layout into a mutable map,
 * overwrites the entries it decoded, and stores the whole map back into Layout. Code that reads
 * Layout before loadLayouts has run gets the hard-coded pairs.
 */
package app.config;

import android.content.SharedPreferences;

import kotlinx.serialization.json.Json;

import java.util.Map;

import app.layout.PanelPosition;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Holds only static state and one static loader; because the class is abstract it cannot be
 * instantiated directly, so all access goes through the class name.
 */
public abstract class LayoutSettings {

    // Default top/bottom panel positions per screen key; replaced by loadLayouts with stored values.
    public static Object Layout = MapsKt.mapOf(
            new Pair("App_Lanuage", new PanelPosition("0", "1")),
            new Pair("ChatTranslator", new PanelPosition("0", "12")),
            new Pair("Dashboard_New", new PanelPosition("13", "CBB")),
            new Pair("Dictionary_Land", new PanelPosition("0", "12")),
            new Pair("Exit_App", new PanelPosition("0", "1")),
            new Pair("Favourite", new PanelPosition("0", "12")),
            new Pair("Feature_Card", new PanelPosition("0", "1")),
            new Pair("History", new PanelPosition("0", "12")),
            new Pair("Instant_App_Lang", new PanelPosition("0", "1")),
            new Pair("Language_selection", new PanelPosition("0", "1")),
            new Pair("My_Lanuage", new PanelPosition("0", "1")),
            new Pair("OCR_Camera", new PanelPosition("0", "4")),
            new Pair("OCR_Gallery", new PanelPosition("0", "12")),
            new Pair("OCR_Result", new PanelPosition("0", "4")),
            new Pair("OCR_Result_Crop", new PanelPosition("0", "2")),
            new Pair("OT_Land_New", new PanelPosition("0", "12")),
            new Pair("SB_App_Language", new PanelPosition("0", "1")),
            new Pair("TT_Land_New", new PanelPosition("0", "12")),
            new Pair("TT_Result", new PanelPosition("0", "12")),
            new Pair("VC_Land", new PanelPosition("0", "CBB")),
            new Pair("WTS_Land_01", new PanelPosition("0", "1")),
            new Pair("WTS_Land_03", new PanelPosition("0", "1")),
            new Pair("WTS_Land_05", new PanelPosition("0", "1")),
            new Pair("WTS_2_4_6", new PanelPosition("0", "0")),
            new Pair("Inbox_Scr", new PanelPosition("12", "CBB")),
            new Pair("Single_Chat", new PanelPosition("CBT", "0")),
            new Pair("Chat_Trans_lang_scr", new PanelPosition("0", "1")),
            new Pair("OTF_Trans_Lang", new PanelPosition("0", "1")),
            new Pair("OTF_ResultScr", new PanelPosition("0", "1")),
            new Pair("Splash_Scr", new PanelPosition("0", "SB"))
    );
    /**
     * Reads every key of the default map as a string. When a key is absent it falls back to a JSON
     * literal, so each key yields a value that is then put into the map. Decoded values stay in
     * locals and reach Layout in one assignment at the end. If any read or decode throws, Layout
     * still holds its earlier map.
     */
    public static void loadLayouts(SharedPreferences sharedPreferences) {

        // Json.Default does not ignore unknown keys, so a stored string with fields that
        // PanelPosition does not declare makes decodeFromString throw rather than skip them.
        Json json = Json.Default;
        PanelPosition appLanguage = null;
        // getString returns the fallback literal when the key is missing and throws
        // ClassCastException when the key holds a non-string value. The literal is parsed exactly
        // like stored text, so it must stay JSON that PanelPosition's serializer accepts.
        Object obj = sharedPreferences.getString("App_Lanuage", "{ \"top\": \"0\", \"btm\": \"1\"}");
        // A non-null fallback is passed, so a missing key does not give null here; this check only
        // matters if the lookup itself returns null.
        if (obj != null) {
            // Malformed JSON raises a SerializationException out of loadLayouts. Nothing catches
            // it, so one bad stored entry abandons the whole load, including keys already decoded.
            appLanguage = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }
        PanelPosition chatTranslatorLayout = null;
        // The same read-then-decode step repeats for each key below; only the key and its fallback
        // pair change. Each fallback matches the pair in Layout except for the four keys noted
        // further down.
        obj = sharedPreferences.getString("ChatTranslator", "{ \"top\": \"0\", \"btm\": \"12\" }");
        if (obj != null) {
            chatTranslatorLayout = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }
        PanelPosition dashboardNewLayout = null;
        // Example: with nothing stored under Dashboard_New, getString returns the literal, which
        // decodes to top "13" and btm "CBB". The put below writes that same pair over the default
        // entry, leaving it unchanged.
        obj = sharedPreferences.getString("Dashboard_New", "{ \"top\": \"13\", \"btm\": \"CBB\" }");
        if (obj != null) {
            dashboardNewLayout = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }
        PanelPosition dictionaryLandLayout = null;
        obj = sharedPreferences.getString("Dictionary_Land", "{ \"top\": \"0\", \"btm\": \"12\" }");
        if (obj != null) {
            dictionaryLandLayout = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }
        PanelPosition featureCard = null;
        obj = sharedPreferences.getString("Feature_Card", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            featureCard = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }
        PanelPosition exitAppLayout = null;
        obj = sharedPreferences.getString("Exit_App", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            exitAppLayout = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }

        PanelPosition favourite = null;
        obj = sharedPreferences.getString("Favourite", "{ \"top\": \"0\", \"btm\": \"12\" }");
        if (obj != null) {
            favourite = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }

        PanelPosition history = null;
        obj = sharedPreferences.getString("History", "{ \"top\": \"0\", \"btm\": \"12\" }");
        if (obj != null) {
            history = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }

        PanelPosition instantAppLang = null;
        obj = sharedPreferences.getString("Instant_App_Lang", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            instantAppLang = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }

        PanelPosition languageSelection = null;
        obj = sharedPreferences.getString("Language_selection", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            languageSelection = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }

        PanelPosition myLanguage = null;
        obj = sharedPreferences.getString("My_Lanuage", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            myLanguage = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }

        PanelPosition ocrCamera = null;
        obj = sharedPreferences.getString("OCR_Camera", "{ \"top\": \"0\", \"btm\": \"4\" }");
        if (obj != null) {
            ocrCamera = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }

        PanelPosition ocrGalleryLayout = null;
        obj = sharedPreferences.getString("OCR_Gallery", "{ \"top\": \"0\", \"btm\": \"12\" }");
        if (obj != null) {
            ocrGalleryLayout = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }

        PanelPosition ocrResult = null;
        obj = sharedPreferences.getString("OCR_Result", "{ \"top\": \"0\", \"btm\": \"4\" }");
        if (obj != null) {
            ocrResult = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }


        PanelPosition ocrResultCrop = null;

        obj = sharedPreferences.getString("OCR_Result_Crop", "{ \"top\": \"0\", \"btm\": \"2\" }");
        if (obj != null) {
            ocrResultCrop = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }


        PanelPosition otLandNew = null;
        obj = sharedPreferences.getString("OT_Land_New", "{ \"top\": \"0\", \"btm\": \"12\" }");
        if (obj != null) {
            otLandNew = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }


        PanelPosition sbAppLanguage = null;
        obj = sharedPreferences.getString("SB_App_Language", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            sbAppLanguage = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }

        PanelPosition ttLandNewLayout = null;
        obj = sharedPreferences.getString("TT_Land_New", "{ \"top\": \"0\", \"btm\": \"12\" }");
        if (obj != null) {
            ttLandNewLayout = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }


        PanelPosition ttResult = null;
        obj = sharedPreferences.getString("TT_Result", "{ \"top\": \"0\", \"btm\": \"12\" }");
        if (obj != null) {
            ttResult = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }


        PanelPosition vcLand = null;
        obj = sharedPreferences.getString("VC_Land", "{ \"top\": \"0\", \"btm\": \"CBB\" }");
        if (obj != null) {
            vcLand = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }

        PanelPosition wtsLand01 = null;
        obj = sharedPreferences.getString("WTS_Land_01", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            wtsLand01 = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }


        PanelPosition wtsLand03 = null;
        obj = sharedPreferences.getString("WTS_Land_03", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            wtsLand03 = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }


        PanelPosition wtsLand05 = null;
        obj = sharedPreferences.getString("WTS_Land_05", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            wtsLand05 = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }


        PanelPosition wts246 = null;
        obj = sharedPreferences.getString("WTS_2_4_6", "{ \"top\": \"0\", \"btm\": \"0\" }");
        if (obj != null) {
            wts246 = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }


        PanelPosition inboxScr = null;
        obj = sharedPreferences.getString("Inbox_Scr", "{ \"top\": \"12\", \"btm\": \"CBB\" }");
        if (obj != null) {
            inboxScr = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }


        // For Single_Chat the fallback pair is top "0" and btm "0", not top "CBT" and btm "0" as
        // in Layout. The decoded fallback is put into the map, so with nothing stored this entry
        // holds "0"/"0" after loading.
        PanelPosition singleChat = null;
        obj = sharedPreferences.getString("Single_Chat", "{ \"top\": \"0\", \"btm\": \"0\" }");
        if (obj != null) {
            singleChat = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }


        // The fallbacks for Chat_Trans_lang_scr, OTF_Trans_Lang and OTF_ResultScr likewise give
        // btm "0", while Layout starts them at btm "1". With nothing stored, all three hold top
        // "0" and btm "0" after loading.
        PanelPosition chatTransLangScr = null;
        obj = sharedPreferences.getString("Chat_Trans_lang_scr", "{ \"top\": \"0\", \"btm\": \"0\" }");
        if (obj != null) {
            chatTransLangScr = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }


        PanelPosition otfTransLangLayout = null;
        obj = sharedPreferences.getString("OTF_Trans_Lang", "{ \"top\": \"0\", \"btm\": \"0\" }");
        if (obj != null) {
            otfTransLangLayout = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }


        PanelPosition otfResultScr = null;
        obj = sharedPreferences.getString("OTF_ResultScr", "{ \"top\": \"0\", \"btm\": \"0\" }");
        if (obj != null) {
            otfResultScr = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }


        PanelPosition splashScrLayout = null;
        obj = sharedPreferences.getString("Splash_Scr", "{ \"top\": \"0\", \"btm\": \"SB\" }");
        if (obj != null) {
            splashScrLayout = (PanelPosition) json.decodeFromString(PanelPosition.Companion.serializer(), (String) obj);
        }



        // Layout is typed Object, so it is cast to a raw Map before copying, and this cast throws
        // if Layout holds anything else. toMutableMap builds a new map, so the map that Layout
        // currently references is not changed while entries are overwritten.
        Map<String, PanelPosition> map = MapsKt.toMutableMap((Map) Layout);
        // map.put replaces any existing entry for the key, so a decoded value wins over both the
        // hard-coded default and a value left by an earlier load. A key whose string came back
        // null keeps the value it already had.
        if (appLanguage != null) {

            map.put("App_Lanuage", appLanguage);
        }
        if (chatTranslatorLayout != null) {
            map.put("ChatTranslator", chatTranslatorLayout);
        }
        if (dashboardNewLayout != null) {
            map.put("Dashboard_New", dashboardNewLayout);
        }
        if (dictionaryLandLayout != null) {
            map.put("Dictionary_Land", dictionaryLandLayout);
        }
        if (exitAppLayout != null) {
            map.put("Exit_App", exitAppLayout);
        }
        if (featureCard != null) {
            map.put("Feature_Card", featureCard);
        }
        if (favourite != null) {
            map.put("Favourite", favourite);
        }
        if (history != null) {
            map.put("History", history);
        }
        if (instantAppLang != null) {
            map.put("Instant_App_Lang", instantAppLang);
        }
        if (languageSelection != null) {
            map.put("Language_selection", languageSelection);
        }
        if (myLanguage != null) {
            map.put("My_Lanuage", myLanguage);
        }
        if (ocrCamera != null) {
            map.put("OCR_Camera", ocrCamera);
        }
        if (ocrGalleryLayout != null) {
            map.put("OCR_Gallery", ocrGalleryLayout);
        }
        if (ocrResult != null) {
            map.put("OCR_Result", ocrResult);
        }
        if (ocrResultCrop != null) {
            map.put("OCR_Result_Crop", ocrResultCrop);
        }
        if (otLandNew != null) {
            map.put("OT_Land_New", otLandNew);
        }
        if (sbAppLanguage != null) {
            map.put("SB_App_Language", sbAppLanguage);
        }
        if (ttLandNewLayout != null) {
            map.put("TT_Land_New", ttLandNewLayout);
        }
        if (ttResult != null) {
            map.put("TT_Result", ttResult);
        }
        if (vcLand != null) {
            map.put("VC_Land", vcLand);
        }
        if (wtsLand01 != null) {
            map.put("WTS_Land_01", wtsLand01);
        }
        if (wtsLand03 != null) {
            map.put("WTS_Land_03", wtsLand03);
        }
        if (wtsLand05 != null) {
            map.put("WTS_Land_05", wtsLand05);
            if (wtsLand05 != null) {
                map.put("WTS_Land_05", wtsLand05);
            }
        }
        if (wts246 != null) {
            map.put("WTS_2_4_6", wts246);
        }
        if (inboxScr != null) {
            map.put("Inbox_Scr", inboxScr);
        }
        if (singleChat != null) {
            map.put("Single_Chat", singleChat);
        }
        if (chatTransLangScr != null) {
            map.put("Chat_Trans_lang_scr", chatTransLangScr);
        }
        if (otfTransLangLayout != null) {
            map.put("OTF_Trans_Lang", otfTransLangLayout);
        }
        if (otfResultScr != null) {
            map.put("OTF_ResultScr", otfResultScr);
        }
        if (splashScrLayout != null) {
            map.put("Splash_Scr", splashScrLayout);
        }

        // The map being filled is a local, so nothing outside this method can see it until this
        // assignment. References to Layout taken before this call keep pointing at the old map.
        Layout = map;
    }
}
