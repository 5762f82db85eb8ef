/*
 * Wraps a Retrofit HomeService behind a process-wide singleton so callers reach the backend
 * through suspend functions. Most methods pass their arguments straight to the matching service
 * call and return its BaseResult, MyResult, News or ResponseBody unchanged. The image-recognition
 * methods first wrap a File into a multipart part, then send it along with the userId property
 * read at call time. getAppInfo and save gather device details through DeviceUtils, AppUtils and
 * NetworkUtils, and save and fannyData serialize a bean to JSON with GsonUtils and post it as a
 * raw body. The service proxy is created lazily, so the Retrofit client is first touched when a
 * request method runs.
 */
package com.zaldeno.masterwordconversion.data.http

import android.util.Log
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.zaldeno.masterwordconversion.app.MyApplication
import com.zaldeno.masterwordconversion.app.base.BaseResult
import com.zaldeno.masterwordconversion.app.base.MyResult
import com.zaldeno.masterwordconversion.bean.Appinfo
import com.zaldeno.masterwordconversion.bean.EventBean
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
import com.zaldeno.masterwordconversion.network.api.HomeService
import com.zaldeno.masterwordconversion.network.entity.BannerBean
import com.zaldeno.masterwordconversion.network.entity.HomeListBean
import com.zaldeno.masterwordconversion.network.entity.NavTypeBean
import com.zaldeno.masterwordconversion.network.entity.News
import com.zaldeno.masterwordconversion.network.entity.UsedWeb
import com.zaldeno.masterwordconversion.utils.AppUtils
import com.zaldeno.masterwordconversion.utils.Preference
import com.zaldeno.masterwordconversion.utils.RetrofitClient
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class HomeNetWork private constructor()  {

    /**
     * Delegated to Preference under the key user_id, so each access calls the delegate again; the
     * uploads and save send whatever it returns at that moment rather than a value captured when
     * the singleton was built.
     */
    var userId: String by Preference("user_id","")

    /**
     * Built on first access by the lazy delegate, which synchronizes by default, so concurrent
     * first callers share one proxy; every request method below goes through it.
     */
    private val mService by lazy {
        RetrofitClient.getInstance().create(HomeService::class.java)
    }

    companion object {

        @Volatile
        private var netWork: HomeNetWork? = null

        /**
         * Double-checked locking: the fast path returns an existing instance without locking, and
         * only when it is null does a thread lock the companion and check again, so two threads
         * racing on first use still create a single HomeNetWork.
         */
        fun getInstance(): HomeNetWork {
            return netWork ?: synchronized(this) {
                netWork ?: HomeNetWork().also { netWork = it }
            }
        }
    }

    /**
     * suspend 标识的函数: 就表明是个挂起函数,这种函数只能在协程或者另一个挂起函数中被调用
     **/
    suspend fun getBannerData(): BaseResult<List<BannerBean>> {
        // A plain pass-through; any exception thrown by the service call propagates uncaught to
        // the calling coroutine, as in the other forwarding methods here.
        return mService.getBanner()
    }

    suspend fun getHomeList(page: Int): BaseResult<HomeListBean> {
        return mService.getHomeList(page)
    }

    suspend fun getNaviJson(): BaseResult<List<NavTypeBean>> {
        return mService.naviJson()
    }

    suspend fun getProjectList(page: Int, cid: Int): BaseResult<HomeListBean> {
        return mService.getProjectList(page, cid)
    }

    suspend fun getPopularWeb(): BaseResult<List<UsedWeb>> {
        return mService.getPopularWeb()
    }

    suspend fun getNewsList(page: Int, word: String): News {
        return mService.getNewsList(page, word, "YOUR_NEWS_API_KEY")
    }


    /**
     * getAppInfo 上报设备信息并获取应用信息
     * @return MyResult<Appinfo>
     */
    suspend fun getAppInfo(): MyResult<Appinfo> {
        //唯一设备号值
        var androidid = DeviceUtils.getAndroidID()
        //唯一设备号值
        var udid = DeviceUtils.getAndroidID()
        //唯一设备号值
        var ime = AppUtils.getIMEI(MyApplication.CONTEXT)
        //下载渠道
        var channel = AppUtils.getChannel(MyApplication.CONTEXT)
        //系统os "android"
        var sysOs = "android"
        //系统版本 10.0
        var sysVersion = DeviceUtils.getSDKVersionName()
        //设备品牌 oppo
        var deviceBrand = DeviceUtils.getManufacturer()
        //设备型号 A87 5G
        var deviceModel = DeviceUtils.getModel()
        //网卡地址
        var mac = DeviceUtils.getMacAddress()
        //友盟推送
        var umengpid by Preference("umengPid", "")

        // Logs every collected device value at error level before the request; the application id
        // literal is the same one sent as the first argument below.
        LogUtils.e(
            "getAppInfo",
            "applicationId+" + "com.zaldeno.masterwordconversion"
                    + " androidid=" + androidid
                    + " udid=" + udid
                    + " ime=" + ime
                    + " channel=" + channel
                    + " sysOs=" + sysOs
                    + " sysVersion=" + sysVersion
                    + " deviceBrand=" + deviceBrand
                    + " deviceModel=" + deviceModel
                    + " mac=" + mac
                    + " umengpid=" + umengpid
        )
        // Arguments are positional and must match the service signature: udid is passed before
        // androidid, and both carry the same Android ID value read above.
        return mService.getAppInfo(
            "com.zaldeno.masterwordconversion",
            udid,
            androidid,
            ime,
            channel,
            sysOs,
            sysVersion,
            deviceBrand,
            deviceModel,
            mac,
            umengpid
        )
    }

    suspend fun getCode(phone: String):MyResult<Any>{
        return mService.getCode(phone)
    }

    suspend fun login(udid:String,phone:String,code:String):MyResult<User>{
        return mService.login(udid,phone,code)
    }

    /**
     * Uses the same umengPid key as the local umengpid delegate in getAppInfo.
     */
    var UMENGPID: String by Preference("umengPid", "")

    /**
     * 我的页面数据请求
     */
    suspend fun myInfo(os:String,userId:String):MyResult<MyListBean>{
        return mService.myInfo(os, userId)
    }

    /**
     * Appends the same fixed string literal that save places in EventBean, so callers supply only
     * the user id; hisdesc below does the same.
     */
    suspend fun OCRType(userId:String):MyResult<List<OcrListData?>>{
        return mService.OCRType(userId,"wzzhds")
    }

    suspend fun hisdesc(userId:String):MyResult<List<IdentificationRecordListItem>>{
        return mService.hisdesc(userId,"wzzhds")
    }

    suspend fun individualRecord(userId:String,discernType:String):MyResult<List<IndividualRecordBeanItem>>{
        return mService.individualRecord(userId,discernType)
    }

    suspend fun delete(id:String,discernType:String):MyResult<Any>{
        return mService.delete(id,discernType)
    }

    suspend fun ocrupdate(keyword: String,data:String):MyResult<Any>{
        return mService.ocrupdate(keyword,data)
    }

    /**
     * Returns the raw OkHttp ResponseBody instead of a parsed result; the caller owns it and must
     * read and close it, or the underlying connection stays held.
     */
    suspend fun downloadExcel(url: String):ResponseBody{
        return mService.downLoad(url)
    }

    suspend fun cancel():MyResult<Any>{
        return mService.cancel()
    }

    suspend fun fannyData(body: QrcodeBean): MyResult<List<String>> {

        // Starts empty so that, if GsonUtils.toJson throws, the stack trace is printed and the
        // request still goes out with an empty JSON-typed body instead of failing here.
        var str = ""
        try {
            str = GsonUtils.toJson(body)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("zsy", str)
        // The media type is set explicitly to JSON with UTF-8, and toRequestBody encodes the
        // string with that charset.
        val requestBody =
            str.toRequestBody("application/json;charset=UTF-8".toMediaType())
        return mService.fanny(requestBody)

    }

    suspend fun accurateBasic(file: File,discernTyp: String):MyResult<QrcodeBean>{
        // The uploads from here through qrcode share this pattern: the file is labeled image/png
        // whatever its real format, sent under the form field imgFile with its own file name, and
        // the class-level userId goes to the service as a separate argument.
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val multiFile = MultipartBody.Part.createFormData("imgFile", file.name, reqFile)
        return mService.accurateBasic(multiFile,discernTyp,userId)
    }

    suspend fun idcard(file: File,idCardSide:String):MyResult<OCRCertifiates>{
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val multiFile = MultipartBody.Part.createFormData("imgFile", file.name, reqFile)
        return mService.idcard(multiFile,idCardSide,userId)
    }

    suspend fun bankcard(file: File):MyResult<OCRCertifiates>{
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val multiFile = MultipartBody.Part.createFormData("imgFile", file.name, reqFile)
        return mService.bankcard(multiFile,userId)
    }

    suspend fun drivingLicense(file: File,unifiedValidPeriod:String):MyResult<OCRCertifiates>{
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val multiFile = MultipartBody.Part.createFormData("imgFile", file.name, reqFile)
        return mService.drivingLicense(multiFile,unifiedValidPeriod,userId)
    }

    suspend fun vehicleLicense(file: File,vehicleLicenseSide:String):MyResult<OCRCertifiates>{
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val multiFile = MultipartBody.Part.createFormData("imgFile", file.name, reqFile)
        return mService.vehicleLicense(multiFile,vehicleLicenseSide,userId)
    }

    suspend fun form(file: File):MyResult<FormBean>{
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val multiFile = MultipartBody.Part.createFormData("imgFile", file.name, reqFile)
        return mService.form(multiFile,userId)
    }

    suspend fun handwriting(file: File):MyResult<QrcodeBean>{
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val multiFile = MultipartBody.Part.createFormData("imgFile", file.name, reqFile)
        return mService.handwriting(multiFile,userId)
    }

    suspend fun vatInvoice(file: File):MyResult<OCRCertifiates>{
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val multiFile = MultipartBody.Part.createFormData("imgFile", file.name, reqFile)
        return mService.vatInvoice(multiFile,userId)
    }

    suspend fun qrcode(file: File):MyResult<QrcodeBean>{
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val multiFile = MultipartBody.Part.createFormData("imgFile", file.name, reqFile)
        return mService.qrcode(multiFile,userId)
    }

    /**
     * Sends an image URL rather than a file, and maps to the service's imgMode call, not a method
     * named newOcr.
     */
    suspend fun newOcr(imageUrl:String,type:String):MyResult<NewOcrListBean>{
        return mService.imgMode(imageUrl,type)
    }

    /**
     * This and the next three calls take an id and discernType instead of a file and differ only
     * in the service method and the result type they parse into.
     */
    suspend fun characters(id:String,discernType:String):MyResult<QrcodeBean>{
        return mService.characters(id,discernType)
    }

    suspend fun certificateInvoice(id:String,discernType:String):MyResult<OCRCertifiates>{
        return mService.certificateInvoice(id,discernType)
    }

    suspend fun formList(id:String,discernType:String):MyResult<FormBean>{
        return mService.formList(id,discernType)
    }

    suspend fun universal(id:String,discernType:String):MyResult<ImageDetail>{
        return mService.universal(id,discernType)
    }

    suspend fun upFeelBack(content:String):MyResult<Any>{
        // A local property delegated to Preference with the same user_id key as the class field,
        // so both the check below and the reassignment go through that delegate rather than a
        // plain local variable.
        var userId by Preference("user_id","")
        var androifID = DeviceUtils.getAndroidID()
        // 未登录时保存并使用默认用户 id
        if (userId == "" || userId == "0") {
            userId = "1000"
        }
        return mService.upFeelBack(userId, androifID, content)
    }

    /**
     * 图片识别类型的接口
     */
    suspend fun uploadFile(file: File, discernTyp:String): MyResult<ImageDetail> {
        // Unlike the recognition uploads above, no userId is passed; only the part and the
        // recognition type reach the service.
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        val multiFile = MultipartBody.Part.createFormData("imgFile", file.name, reqFile)
        return mService.uploadFile(multiFile,discernTyp)
    }

    suspend fun uploadUrl(imgUrl:String):MyResult<ImageDetail>{
        return mService.uploadUrl(imgUrl)
    }

    suspend fun upError(imgUrl:String,data:String):MyResult<Any>{
        return mService.upError(imgUrl,data)
    }

    suspend fun uploadHeadFile(file: File): MyResult<Any> {
        val reqFile = RequestBody.create("image/png".toMediaTypeOrNull(), file)
        // Uses the field name icon rather than imgFile, and no user id is sent alongside the part.
        val multiFile = MultipartBody.Part.createFormData("icon", file.name, reqFile)
        return mService.uploadHeadFile(multiFile)
    }



    /**
     * save 事件上报
     * etypeInt 0 为 view，其他为 click
     */
    suspend fun save(
        url: String,
        etypeInt: Int,
        title: String,
        mode: String
    ): MyResult<Any> {
        // Only 0 maps to view; any other value, negative ones included, becomes click, so etypeInt
        // 2 gives "click".
        var etype = if (etypeInt == 0) "view" else "click"
        var udid = DeviceUtils.getAndroidID()
        // EventBean is filled positionally, so this order must match its constructor; the Android
        // ID is read twice (as udid and again near the end), 1.toString() yields "1", and the
        // network type is sent as its enum constant's name.
        var data = EventBean(
            udid,
            userId,
            url,
            "wzzhds",
            etype,
            title,
            mode,
            "",
            AppUtils.getChannel(MyApplication.CONTEXT),
            NetworkUtils.getNetworkType().name,
            "android",
            DeviceUtils.getSDKVersionName(),
            1.toString(),
            DeviceUtils.getMacAddress(),
            AppUtils.getIMEI(MyApplication.CONTEXT),
            "",
            DeviceUtils.getManufacturer(),
            DeviceUtils.getModel(),
            DeviceUtils.getAndroidID(),
            SPUtils.getInstance().getString("oaid")
        )
        // Same fallback as fannyData: a serialization failure only prints the stack trace, and the
        // event is still posted with an empty body.
        var str = ""
        try {
            str = GsonUtils.toJson(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtils.e("事件上报：" + str)
        val requestBody =
            str.toRequestBody("application/json;charset=UTF-8".toMediaType())
        return mService.save(requestBody)
    }


}
