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

import wc.C_2;
import wc.L_2;

public interface ServerApiCalls {

    @POST("pt_textapp/share_link_apis.php?apicall=getAll")
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    Call<String> getTemplates(@Field("categoryid") String categoryId);

    @POST("pt_textapp/share_link_apis.php?apicall=getSingle")
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    Call<TemplateDataResponse> getTemplateData(@Field("primaryId") String primaryId, @Field("uniquekey") String uniqueKey);

    @Multipart
    @POST("pt_textapp/share_link_apis.php?apicall=add")
    Call<Response> addTemplate(@Part("shareData") L_2 shareData,
                                @Part("key") L_2 key,
                                @Part("templatedata") L_2 templateData,
                                @Part C_2 image);


    @POST("pt_textapp/share_link_apis.php?apicall=shareClick")
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    Call<String> onShareLinkClick(@Field("primaryId") String primaryId, @Field("uniquekey") String uniqueKey);

    @Multipart
    @POST("pt_textapp/share_link_apis.php?apicall=addDataImage")
    Call<Response> addImageOnServer(@Part("folderName") L_2 folderName,
                                     @Part("key") L_2 key,
                                     @Part C_2 image);


    @Multipart
    @POST("pt_textapp/azure_imags_apis.php?apicall=addImage")
    Call<Response> addAzureImageOnServer(@Part("folderName") L_2 folderName,
                                          @Part C_2 image);

    @GET
    Call<String> getTemplateFileData(@Url String url);

}
