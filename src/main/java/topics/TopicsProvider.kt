/*
 * Fetches advertising topics from Android's TopicsManager by turning its callback API into a
 * suspend call. getTopics delegates to fetchTopics, which builds the platform request through
 * buildRequest, suspends until the continuation handed to a ContinuationOutcomeReceiver is
 * resumed, and wraps the mapped topics in a TopicsResponse.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import com.applovin.impl.sdk.A_2
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationOutcomeReceiver
import java.util.concurrent.Executor

abstract class TopicsProvider(val topicsManager: TopicsManager) {
    open suspend fun getTopics(input: TopicsRequest): TopicsResponse = fetchTopics(input)

    /**
     * Build a [GetTopicsRequest] from a [TopicsRequest] input type.
     */
    open fun buildRequest(topicsRequest: TopicsRequest): GetTopicsRequest =
        A_2.x(A_2.d()).build()

    companion object {
        /**
         * Get [TopicsResponse] using the topics manager.
         *
         * @param topicsRequest Required parameters for topics request.
         * @return [TopicsResponse] result of the request with the topics
         */
        suspend fun TopicsProvider.fetchTopics(topicsRequest: TopicsRequest): TopicsResponse {
            // Executor { it.run() } runs the manager's callback directly on whichever thread
            // delivers it, with no hop to another thread.
            val callback = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
                topicsManager.getTopics(
                    buildRequest(topicsRequest),
                    Executor { it.run() },
                    ContinuationOutcomeReceiver(continuation)
                )
            }

            // Each platform topic's id becomes topicCode and its taxonomy and model versions are
            // copied, so the list keeps the response's order and size.
            val currentEpochTopics = callback.topics.map { topic ->
                TopicItem(
                    taxonomyVersion = topic.taxonomyVersion,
                    modelVersion = topic.modelVersion,
                    topicCode = topic.topicId
                )
            }

            return TopicsResponse(topics = currentEpochTopics)

        }
    }
}
