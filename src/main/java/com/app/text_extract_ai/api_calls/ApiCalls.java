/*
 * Retrofit declarations for two image-analysis endpoints: Google Vision annotate, which takes the
 * key as a query parameter and a request body model, and Azure image analysis, which takes the key
 * in a header.
 */
package com.app.text_extract_ai.api_calls;

import com.app.text_extract_ai.azureo.AzureResult;
import com.calnodor.recognition.models.request_body.RequestBody;
import com.app.text_extract_ai.vision_resp.VisionApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;


public interface ApiCalls {
    @POST("./images:annotate?")
    Call<VisionApiResponse> googleVisionApiCall(@Query("key") String apiKey,
                                                @Body RequestBody body);
    /**
     * Raw image bytes are sent as octet-stream. The leading slash makes Retrofit resolve this path
     * from the base URL's host and drop any base path.
     */
    @Headers("Content-Type: application/octet-stream")
    @POST("/computervision/imageanalysis:analyze")
    Call<AzureResult> azureApiCall(@Header("Ocp-Apim-Subscription-Key") String apiKey,
                                   @Body okhttp3.RequestBody body,
                                   @Query("api-version") String api_version,
                                   @Query("features") String features);
}
