package languagetasks

import com.google.mlkit.nl.translate.TranslateRemoteModel

/** Orders downloaded translation models by language code. */
class LanguageComparator : Comparator<TranslateRemoteModel> {
    override fun compare(first: TranslateRemoteModel, second: TranslateRemoteModel): Int {
        return first.language.compareTo(second.language)
    }
}
