package app.config;

import lambdas.ConfigLambda;

import android.content.SharedPreferences;

import jsonfactory.JsonFactory;

import jsonparser.JsonParser;

import java.util.Map;

import layout.PanelPosition;

import pairs.EventParam2;

import collections.AdFormatResolver;

public abstract class LayoutSettings {

    // Default top/bottom panel positions per screen key; replaced by loadLayouts with stored values.
    public static Object Layout = AdFormatResolver.mapOf(
            new EventParam2("App_Lanuage", new PanelPosition("0", "1")),
            new EventParam2("ChatTranslator", new PanelPosition("0", "12")),
            new EventParam2("Dashboard_New", new PanelPosition("13", "CBB")),
            new EventParam2("Dictionary_Land", new PanelPosition("0", "12")),
            new EventParam2("Exit_App", new PanelPosition("0", "1")),
            new EventParam2("Favourite", new PanelPosition("0", "12")),
            new EventParam2("Feature_Card", new PanelPosition("0", "1")),
            new EventParam2("History", new PanelPosition("0", "12")),
            new EventParam2("Instant_App_Lang", new PanelPosition("0", "1")),
            new EventParam2("Language_selection", new PanelPosition("0", "1")),
            new EventParam2("My_Lanuage", new PanelPosition("0", "1")),
            new EventParam2("OCR_Camera", new PanelPosition("0", "4")),
            new EventParam2("OCR_Gallery", new PanelPosition("0", "12")),
            new EventParam2("OCR_Result", new PanelPosition("0", "4")),
            new EventParam2("OCR_Result_Crop", new PanelPosition("0", "2")),
            new EventParam2("OT_Land_New", new PanelPosition("0", "12")),
            new EventParam2("SB_App_Language", new PanelPosition("0", "1")),
            new EventParam2("TT_Land_New", new PanelPosition("0", "12")),
            new EventParam2("TT_Result", new PanelPosition("0", "12")),
            new EventParam2("VC_Land", new PanelPosition("0", "CBB")),
            new EventParam2("WTS_Land_01", new PanelPosition("0", "1")),
            new EventParam2("WTS_Land_03", new PanelPosition("0", "1")),
            new EventParam2("WTS_Land_05", new PanelPosition("0", "1")),
            new EventParam2("WTS_2_4_6", new PanelPosition("0", "0")),
            new EventParam2("Inbox_Scr", new PanelPosition("12", "CBB")),
            new EventParam2("Single_Chat", new PanelPosition("CBT", "0")),
            new EventParam2("Chat_Trans_lang_scr", new PanelPosition("0", "1")),
            new EventParam2("OTF_Trans_Lang", new PanelPosition("0", "1")),
            new EventParam2("OTF_ResultScr", new PanelPosition("0", "1")),
            new EventParam2("Splash_Scr", new PanelPosition("0", "SB"))
    );
    public static void loadLayouts(SharedPreferences sharedPreferences) {

        JsonParser json = JsonFactory.create(new ConfigLambda(16));
        PanelPosition appLanguage = null;
        Object obj = sharedPreferences.getString("App_Lanuage", "{ \"top\": \"0\", \"btm\": \"1\"}");
        if (obj != null) {
            appLanguage = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }
        PanelPosition chatTranslatorLayout = null;
        obj = sharedPreferences.getString("ChatTranslator", "{ \"top\": \"0\", \"btm\": \"12\" }");
        if (obj != null) {
            chatTranslatorLayout = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }
        PanelPosition dashboardNewLayout = null;
        obj = sharedPreferences.getString("Dashboard_New", "{ \"top\": \"13\", \"btm\": \"CBB\" }");
        if (obj != null) {
            dashboardNewLayout = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }
        PanelPosition dictionaryLandLayout = null;
        obj = sharedPreferences.getString("Dictionary_Land", "{ \"top\": \"0\", \"btm\": \"12\" }");
        if (obj != null) {
            dictionaryLandLayout = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }
        PanelPosition featureCard = null;
        obj = sharedPreferences.getString("Feature_Card", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            featureCard = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }
        PanelPosition exitAppLayout = null;
        obj = sharedPreferences.getString("Exit_App", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            exitAppLayout = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }

        PanelPosition favourite = null;
        obj = sharedPreferences.getString("Favourite", "{ \"top\": \"0\", \"btm\": \"12\" }");
        if (obj != null) {
            favourite = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }

        PanelPosition history = null;
        obj = sharedPreferences.getString("History", "{ \"top\": \"0\", \"btm\": \"12\" }");
        if (obj != null) {
            history = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }

        PanelPosition instantAppLang = null;
        obj = sharedPreferences.getString("Instant_App_Lang", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            instantAppLang = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }

        PanelPosition languageSelection = null;
        obj = sharedPreferences.getString("Language_selection", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            languageSelection = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }

        PanelPosition myLanguage = null;
        obj = sharedPreferences.getString("My_Lanuage", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            myLanguage = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }

        PanelPosition ocrCamera = null;
        obj = sharedPreferences.getString("OCR_Camera", "{ \"top\": \"0\", \"btm\": \"4\" }");
        if (obj != null) {
            ocrCamera = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }

        PanelPosition ocrGalleryLayout = null;
        obj = sharedPreferences.getString("OCR_Gallery", "{ \"top\": \"0\", \"btm\": \"12\" }");
        if (obj != null) {
            ocrGalleryLayout = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }

        PanelPosition ocrResult = null;
        obj = sharedPreferences.getString("OCR_Result", "{ \"top\": \"0\", \"btm\": \"12\" }");
        if (obj != null) {
            ocrResult = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }


        PanelPosition ocrResultCrop = null;

        obj = sharedPreferences.getString("OCR_Result_Crop", "{ \"top\": \"0\", \"btm\": \"12\" }");
        if (obj != null) {
            ocrResultCrop = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }


        PanelPosition otLandNew = null;
        obj = sharedPreferences.getString("OT_Land_New", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            otLandNew = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }


        PanelPosition sbAppLanguage = null;
        obj = sharedPreferences.getString("SB_App_Language", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            sbAppLanguage = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }

        PanelPosition ttLandNewLayout = null;
        obj = sharedPreferences.getString("TT_Land_New", "{ \"top\": \"0\", \"btm\": \"12\" }");
        if (obj != null) {
            ttLandNewLayout = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }


        PanelPosition ttResult = null;
        obj = sharedPreferences.getString("TT_Result", "{ \"top\": \"0\", \"btm\": \"12\" }");
        if (obj != null) {
            ttResult = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }


        PanelPosition vcLand = null;
        obj = sharedPreferences.getString("VC_Land", "{ \"top\": \"0\", \"btm\": \"CBB\" }");
        if (obj != null) {
            vcLand = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }

        PanelPosition wtsLand01 = null;
        obj = sharedPreferences.getString("WTS_Land_01", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            wtsLand01 = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }


        PanelPosition wtsLand03 = null;
        obj = sharedPreferences.getString("WTS_Land_03", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            wtsLand03 = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }


        PanelPosition wtsLand05 = null;
        obj = sharedPreferences.getString("WTS_Land_05", "{ \"top\": \"0\", \"btm\": \"1\" }");
        if (obj != null) {
            wtsLand05 = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }


        PanelPosition wts246 = null;
        obj = sharedPreferences.getString("WTS_2_4_6", "{ \"top\": \"0\", \"btm\": \"0\" }");
        if (obj != null) {
            wts246 = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }


        PanelPosition inboxScr = null;
        obj = sharedPreferences.getString("Inbox_Scr", "{ \"top\": \"0\", \"btm\": \"0\" }");
        if (obj != null) {
            inboxScr = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }


        PanelPosition singleChat = null;
        obj = sharedPreferences.getString("Single_Chat", "{ \"top\": \"0\", \"btm\": \"0\" }");
        if (obj != null) {
            singleChat = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }


        PanelPosition chatTransLangScr = null;
        obj = sharedPreferences.getString("Chat_Trans_lang_scr", "{ \"top\": \"0\", \"btm\": \"0\" }");
        if (obj != null) {
            chatTransLangScr = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }


        PanelPosition otfTransLangLayout = null;
        obj = sharedPreferences.getString("OTF_Trans_Lang", "{ \"top\": \"0\", \"btm\": \"0\" }");
        if (obj != null) {
            otfTransLangLayout = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }


        PanelPosition otfResultScr = null;
        obj = sharedPreferences.getString("OTF_ResultScr", "{ \"top\": \"0\", \"btm\": \"0\" }");
        if (obj != null) {
            otfResultScr = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }


        PanelPosition splashScrLayout = null;
        obj = sharedPreferences.getString("Splash_Scr", "{ \"top\": \"0\", \"btm\": \"SB\" }");
        if (obj != null) {
            splashScrLayout = (PanelPosition) json.decode((String) obj, PanelPosition.Companion.serializer());
        }



        Map<String, PanelPosition> map = AdFormatResolver.toMutableMap((Map) Layout);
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

        Layout = map;
    }
}
