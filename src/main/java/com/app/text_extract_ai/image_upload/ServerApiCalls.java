/*
 * Retrofit interface for one backend script, where the apicall query picks the action, plus one
 * Azure image script. Form-encoded POSTs send ids and keys and expect plain String or Gson-parsed
 * bodies. Multipart POSTs pair text parts with one file part. Paths are relative, so they resolve
 * against the base URL that ServerHost supplies.
 */
package com.app.text_extract_ai.image_upload;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ServerApiCalls {

    @POST("pt_textapp/share_link_apis.php?apicall=getAll")
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    Call<String> getTemplates(@Field("categoryid") String categoryId);

    /**
     * Parsed by Gson into TemplateDataResponse, unlike getTemplates, which returns the raw body as
     * a String.
     */
    @POST("pt_textapp/share_link_apis.php?apicall=getSingle")
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    Call<TemplateDataResponse> getTemplateData(@Field("primaryId") String primaryId, @Field("uniquekey") String uniqueKey);

    /**
     * Multipart parts with names carry text bodies; the unnamed image part must already hold its
     * own form-data header.
     */
    @Multipart
    @POST("pt_textapp/share_link_apis.php?apicall=add")
    Call<Response> addTemplate(@Part("shareData") RequestBody shareData,
                                @Part("key") RequestBody key,
                                @Part("templatedata") RequestBody templateData,
                                @Part MultipartBody.Part image);


    @POST("pt_textapp/share_link_apis.php?apicall=shareClick")
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    Call<String> onShareLinkClick(@Field("primaryId") String primaryId, @Field("uniquekey") String uniqueKey);

    @Multipart
    @POST("pt_textapp/share_link_apis.php?apicall=addDataImage")
    Call<Response> addImageOnServer(@Part("folderName") RequestBody folderName,
                                     @Part("key") RequestBody key,
                                     @Part MultipartBody.Part image);


    /**
     * Posts to a separate script and, unlike addImageOnServer, sends no key part.
     */
    @Multipart
    @POST("pt_textapp/azure_imags_apis.php?apicall=addImage")
    Call<Response> addAzureImageOnServer(@Part("folderName") RequestBody folderName,
                                          @Part MultipartBody.Part image);

    @GET
    Call<String> getTemplateFileData(@Url String url);

}
