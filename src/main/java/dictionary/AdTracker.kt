package dictionary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.URL
import java.net.URLEncoder
import kotlin.coroutines.Continuation

/**
 * The search that DictionaryViewModel.search launches: looks the query up in the dictionary
 * service (the system property dictionary.url, by default the Free Dictionary API) and publishes
 * the first entry in wordDataState; a word the service does not know, or a failed request,
 * publishes null (the empty state).
 */
class AdTracker(val viewModel: DictionaryViewModel, val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val query = viewModel.query.value as String
        val words = withContext(Dispatchers.IO) {
            try {
                val base = System.getProperty("dictionary.url", "https://api.dictionaryapi.dev/api/v2/entries/en/")
                parse(URL(base + URLEncoder.encode(query.trim(), "UTF-8").replace("+", "%20")).readText())
            } catch (e: Exception) {
                null
            }
        }
        viewModel.wordDataState.value = words?.firstOrNull()
        if (words == null) viewModel.messages.value = "No definitions found for \"$query\"."
    }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        @Suppress("UNCHECKED_CAST")
        fun parse(body: String): List<WordData> = json.parseToJsonElement(body).jsonArray.map { entry ->
            val o = entry.jsonObject
            WordData(
                o["word"]!!.jsonPrimitive.content,
                o["phonetic"]?.jsonPrimitive?.content,
                (o["meanings"] as JsonArray? ?: JsonArray(emptyList())).map { m ->
                    val meaning = m as JsonObject
                    AdState(
                        meaning["partOfSpeech"]?.jsonPrimitive?.content ?: "",
                        meaning["definitions"]!!.jsonArray.map {
                            json.decodeFromJsonElement(DefinitionSerializer.INSTANCE as KSerializer<Definition>, it)
                        },
                    )
                },
                (o["sourceUrls"] as JsonArray? ?: JsonArray(emptyList())).map { it.jsonPrimitive.content },
            )
        }
    }
}
