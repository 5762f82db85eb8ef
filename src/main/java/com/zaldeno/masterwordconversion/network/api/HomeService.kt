/*
 * Retrofit API whose methods are all suspend functions: a call runs inside a coroutine and returns
 * the decoded body directly. Bodies arrive in three shapes. BaseResult wraps the banner, article,
 * navigation and popular-web calls, MyResult wraps the account, record and recognition calls, and
 * getNewsList returns News bare. Lookups by a record id share the id/discernType query pair but
 * decode different types.
 */
package com.zaldeno.masterwordconversion.network.api

import com.zaldeno.masterwordconversion.app.base.BaseResult
import com.zaldeno.masterwordconversion.app.base.MyResult
import com.zaldeno.masterwordconversion.bean.Appinfo
import com.zaldeno.masterwordconversion.bean.FormBean
import com.zaldeno.masterwordconversion.bean.IdentificationRecordListItem
import com.zaldeno.masterwordconversion.bean.ImageDetail
import com.zaldeno.masterwordconversion.bean.IndividualRecordBeanItem
import com.zaldeno.masterwordconversion.bean.MyListBean
import com.zaldeno.masterwordconversion.bean.NewOcrListBean
import com.zaldeno.masterwordconversion.bean.OCRCertifiates
import com.zaldeno.masterwordconversion.bean.OcrListData
import com.zaldeno.masterwordconversion.bean.QrcodeBean
import com.zaldeno.masterwordconversion.bean.User
import com.zaldeno.masterwordconversion.network.entity.BannerBean
import com.zaldeno.masterwordconversion.network.entity.HomeListBean
import com.zaldeno.masterwordconversion.network.entity.NavTypeBean
import com.zaldeno.masterwordconversion.network.entity.News
import com.zaldeno.masterwordconversion.network.entity.UsedWeb
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Paths are relative to the base URL. Reads are GET + query, writes are form posts; uploads send
 * the file as a part and their strings as query parameters (a String part would go through Gson
 * and arrive quoted).
 */
interface HomeService {

    @GET("getBanner")
    suspend fun getBanner(): BaseResult<List<BannerBean>>

    @GET("getHomeList")
    suspend fun getHomeList(@Query("page") page: Int): BaseResult<HomeListBean>

    @GET("naviJson")
    suspend fun naviJson(): BaseResult<List<NavTypeBean>>

    @GET("getProjectList")
    suspend fun getProjectList(@Query("page") page: Int, @Query("cid") cid: Int): BaseResult<HomeListBean>

    @GET("getPopularWeb")
    suspend fun getPopularWeb(): BaseResult<List<UsedWeb>>

    /**
     * Returns News with no BaseResult or MyResult envelope, so the caller reads its code field
     * itself.
     */
    @GET("getNewsList")
    suspend fun getNewsList(@Query("page") page: Int, @Query("word") word: String, @Query("key") key: String): News

    /**
     * All eleven fields are non-null Kotlin Strings, so a caller must pass some text for each
     * device value. They are sent url-encoded in the body.
     */
    @FormUrlEncoded
    @POST("getAppInfo")
    suspend fun getAppInfo(
        @Field("applicationId") applicationId: String,
        @Field("udid") udid: String,
        @Field("androidid") androidid: String,
        @Field("imei") imei: String,
        @Field("channel") channel: String,
        @Field("sysOs") sysOs: String,
        @Field("sysVersion") sysVersion: String,
        @Field("deviceBrand") deviceBrand: String,
        @Field("deviceModel") deviceModel: String,
        @Field("mac") mac: String,
        @Field("umengPid") umengPid: String
    ): MyResult<Appinfo>

    @FormUrlEncoded
    @POST("getCode")
    suspend fun getCode(@Field("phone") phone: String): MyResult<Any>

    @FormUrlEncoded
    @POST("login")
    suspend fun login(@Field("udid") udid: String, @Field("phone") phone: String, @Field("code") code: String): MyResult<User>

    @GET("myInfo")
    suspend fun myInfo(@Query("os") os: String, @Query("userId") userId: String): MyResult<MyListBean>

    /**
     * The list elements are nullable, so null entries in the JSON array stay in the decoded list.
     */
    @GET("OCRType")
    suspend fun OCRType(@Query("userId") userId: String, @Query("efrom") efrom: String): MyResult<List<OcrListData?>>

    @GET("hisdesc")
    suspend fun hisdesc(@Query("userId") userId: String, @Query("efrom") efrom: String): MyResult<List<IdentificationRecordListItem>>

    @GET("individualRecord")
    suspend fun individualRecord(@Query("userId") userId: String, @Query("discernType") discernType: String): MyResult<List<IndividualRecordBeanItem>>

    @FormUrlEncoded
    @POST("delete")
    suspend fun delete(@Field("id") id: String, @Field("discernType") discernType: String): MyResult<Any>

    @FormUrlEncoded
    @POST("ocrupdate")
    suspend fun ocrupdate(@Field("keyword") keyword: String, @Field("data") data: String): MyResult<Any>

    @Streaming
    @GET
    suspend fun downLoad(@Url url: String): ResponseBody

    /**
     * No body parameter, so an empty POST is sent and only the envelope is decoded.
     */
    @POST("cancel")
    suspend fun cancel(): MyResult<Any>

    /**
     * A RequestBody is sent as-is, skipping the converter, so its content and media type come from
     * the caller.
     */
    @POST("fanny")
    suspend fun fanny(@Body body: RequestBody): MyResult<List<String>>

    @Multipart
    @POST("accurateBasic")
    suspend fun accurateBasic(@Part file: MultipartBody.Part, @Query("discernType") discernType: String, @Query("userId") userId: String): MyResult<QrcodeBean>

    @Multipart
    @POST("idcard")
    suspend fun idcard(@Part file: MultipartBody.Part, @Query("idCardSide") idCardSide: String, @Query("userId") userId: String): MyResult<OCRCertifiates>

    @Multipart
    @POST("bankcard")
    suspend fun bankcard(@Part file: MultipartBody.Part, @Query("userId") userId: String): MyResult<OCRCertifiates>

    @Multipart
    @POST("drivingLicense")
    suspend fun drivingLicense(@Part file: MultipartBody.Part, @Query("unifiedValidPeriod") unifiedValidPeriod: String, @Query("userId") userId: String): MyResult<OCRCertifiates>

    @Multipart
    @POST("vehicleLicense")
    suspend fun vehicleLicense(@Part file: MultipartBody.Part, @Query("vehicleLicenseSide") vehicleLicenseSide: String, @Query("userId") userId: String): MyResult<OCRCertifiates>

    @Multipart
    @POST("form")
    suspend fun form(@Part file: MultipartBody.Part, @Query("userId") userId: String): MyResult<FormBean>

    @Multipart
    @POST("handwriting")
    suspend fun handwriting(@Part file: MultipartBody.Part, @Query("userId") userId: String): MyResult<QrcodeBean>

    @Multipart
    @POST("vatInvoice")
    suspend fun vatInvoice(@Part file: MultipartBody.Part, @Query("userId") userId: String): MyResult<OCRCertifiates>

    @Multipart
    @POST("qrcode")
    suspend fun qrcode(@Part file: MultipartBody.Part, @Query("userId") userId: String): MyResult<QrcodeBean>

    /**
     * Retrofit URL-encodes imageUrl as a query value, so a full URL can be passed as it is.
     */
    @GET("imgMode")
    suspend fun imgMode(@Query("imageUrl") imageUrl: String, @Query("type") type: String): MyResult<NewOcrListBean>

    /**
     * characters, certificateInvoice, formList and universal take the same id/discernType pair.
     * The caller must choose the one whose result type (QrcodeBean, OCRCertifiates, FormBean or
     * ImageDetail) fits the record.
     */
    @GET("characters")
    suspend fun characters(@Query("id") id: String, @Query("discernType") discernType: String): MyResult<QrcodeBean>

    @GET("certificateInvoice")
    suspend fun certificateInvoice(@Query("id") id: String, @Query("discernType") discernType: String): MyResult<OCRCertifiates>

    @GET("formList")
    suspend fun formList(@Query("id") id: String, @Query("discernType") discernType: String): MyResult<FormBean>

    @GET("universal")
    suspend fun universal(@Query("id") id: String, @Query("discernType") discernType: String): MyResult<ImageDetail>

    @FormUrlEncoded
    @POST("upFeelBack")
    suspend fun upFeelBack(@Field("userId") userId: String, @Field("androidId") androidId: String, @Field("content") content: String): MyResult<Any>

    /**
     * Unlike the OCR uploads, this one sends discernType but no userId.
     */
    @Multipart
    @POST("uploadFile")
    suspend fun uploadFile(@Part file: MultipartBody.Part, @Query("discernType") discernType: String): MyResult<ImageDetail>

    /**
     * Sends a remote image address as a form field instead of uploading file bytes.
     */
    @FormUrlEncoded
    @POST("uploadUrl")
    suspend fun uploadUrl(@Field("imgUrl") imgUrl: String): MyResult<ImageDetail>

    @FormUrlEncoded
    @POST("upError")
    suspend fun upError(@Field("imgUrl") imgUrl: String, @Field("data") data: String): MyResult<Any>

    /**
     * The only upload with no query parameters: the request carries just the part.
     */
    @Multipart
    @POST("uploadHeadFile")
    suspend fun uploadHeadFile(@Part file: MultipartBody.Part): MyResult<Any>

    /**
     * Takes a prebuilt RequestBody like fanny, so encoding the saved fields is left to the caller.
     */
    @POST("save")
    suspend fun save(@Body body: RequestBody): MyResult<Any>
}
