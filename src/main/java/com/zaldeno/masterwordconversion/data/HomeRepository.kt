/*
 * Single access point between the view models and the app's two sources: HomeNetWork for requests
 * and HomeDao for cached feed data. getInstance creates one shared repository on the first call
 * and ignores the arguments of later calls. Banner and home-list reads are answered from the cache
 * unless refresh is set, and a network answer is stored before it is returned. Most other methods
 * pass straight through to HomeNetWork. The type list is the only answer rebuilt here, with its
 * null entries removed.
 */
package com.zaldeno.masterwordconversion.data

import com.dravevel.mvvm.network.ResponseThrowable
import com.zaldeno.masterwordconversion.app.base.BaseResult
import com.zaldeno.masterwordconversion.app.base.MyResult
import com.zaldeno.masterwordconversion.bean.OcrListData
import com.zaldeno.masterwordconversion.bean.QrcodeBean
import com.zaldeno.masterwordconversion.data.db.HomeDao
import com.zaldeno.masterwordconversion.data.http.HomeNetWork
import com.zaldeno.masterwordconversion.network.entity.BannerBean
import com.zaldeno.masterwordconversion.network.entity.HomeListBean
import com.zaldeno.masterwordconversion.network.entity.News
import java.io.File

/**
 * 数据仓库. The feed methods (used in launchGo) return bare data and throw ResponseThrowable when the
 * server reports a failure; the others hand HomeNetWork's MyResult on to launchOnlyresult, with the
 * stored userId filled in where the screen has none.
 */
class HomeRepository private constructor(
    private val netWork: HomeNetWork,
    private val localData: HomeDao
) {

    companion object {
        @Volatile
        private var instance: HomeRepository? = null

        fun getInstance(netWork: HomeNetWork, localData: HomeDao): HomeRepository {
            // Double-checked creation: the outer read skips the lock once instance is set, and the
            // inner read stops two threads that both saw null from creating two repositories.
            return instance ?: synchronized(this) {
                instance ?: HomeRepository(netWork, localData).also { instance = it }
            }
        }
    }

    /**
     * refresh = false answers from the cache when it holds a list; otherwise loads and caches.
     */
    suspend fun getBannerData(refresh: Boolean = false): List<BannerBean> {
        if (!refresh) {
            // A null or empty cached list falls through to the network, so an empty cache never
            // counts as a hit.
            localData.getBannerData()?.takeIf { it.isNotEmpty() }?.let { return it }
        }
        // unwrap throws before the also block when the server reports a failure, so a failed
        // answer is never cached.
        return unwrap(netWork.getBannerData()).also { localData.saveBannerData(it) }
    }

    suspend fun getHomeList(page: Int, refresh: Boolean = false): HomeListBean {
        if (!refresh) {
            // Unlike the banner read, any cached page that is not null is returned; there is no
            // emptiness check here.
            localData.getHomeList(page)?.let { return it }
        }
        // The answer is saved under its page number before it is returned.
        return unwrap(netWork.getHomeList(page)).also { localData.saveHomeList(page, it) }
    }

    suspend fun getNaviJson() = unwrap(netWork.getNaviJson())

    suspend fun getProjectList(page: Int, cid: Int) = unwrap(netWork.getProjectList(page, cid))

    suspend fun getPopularWeb() = unwrap(netWork.getPopularWeb())

    /**
     * The news API answers with its own envelope, code 200 on success.
     */
    suspend fun getNewsList(page: Int, word: String): News {
        val news = netWork.getNewsList(page, word)
        // A null msg becomes an empty message, and the thrown ResponseThrowable keeps the news
        // API's own code, so launchGo shows its message as a toast.
        if (news.code != 200) throw ResponseThrowable(news.code, news.msg ?: "")
        return news
    }

    private fun <T> unwrap(result: BaseResult<T>): T {
        // Turns a failure into an exception, so callers inside launchGo need no success check:
        // errorCode 0 returns data, while errorCode -1 throws ResponseThrowable(-1, errorMsg, or
        // an empty string if it is null).
        if (!result.isSuccess()) throw ResponseThrowable(result.errorCode, result.msg())
        return result.data
    }

    suspend fun getAppInfo() = netWork.getAppInfo()

    suspend fun save(url: String, etypeInt: Int, title: String, mode: String) = netWork.save(url, etypeInt, title, mode)

    suspend fun getCode(phone: String) = netWork.getCode(phone)

    suspend fun login(udid: String, phone: String, code: String) = netWork.login(udid, phone, code)

    suspend fun myInfo(os: String) = netWork.myInfo(os, netWork.userId)

    /**
     * Null entries of the type list are dropped.
     */
    suspend fun OCRType(): MyResult<List<OcrListData>> {
        val result = netWork.OCRType(netWork.userId)
        // The cast allows both the list and its items to be null: [a, null, b] gives [a, b], and a
        // null list gives an empty one.
        val items = (result.data as List<OcrListData?>?)?.filterNotNull() ?: emptyList()
        // The rebuilt MyResult keeps the original code and msg, so launchOnlyresult still judges
        // success by the server's code.
        return MyResult(result.code, result.msg, items)
    }

    suspend fun hisdesc() = netWork.hisdesc(netWork.userId)

    suspend fun individualRecord(discernType: String) = netWork.individualRecord(netWork.userId, discernType)

    suspend fun delete(id: String, discernType: String) = netWork.delete(id, discernType)

    suspend fun ocrupdate(keyword: String, data: String) = netWork.ocrupdate(keyword, data)

    suspend fun downLoad(url: String) = netWork.downloadExcel(url)

    suspend fun cancel() = netWork.cancel()

    suspend fun fanyi(dat: QrcodeBean) = netWork.fannyData(dat)

    suspend fun accurateBasic(file: File, type: String) = netWork.accurateBasic(file, type)

    suspend fun idcard(file: File, side: String) = netWork.idcard(file, side)

    suspend fun bankcard(file: File) = netWork.bankcard(file)

    suspend fun drivingLicense(file: File, period: String) = netWork.drivingLicense(file, period)

    suspend fun vehicleLicense(file: File, side: String) = netWork.vehicleLicense(file, side)

    suspend fun form(file: File) = netWork.form(file)

    suspend fun handwriting(file: File) = netWork.handwriting(file)

    suspend fun vatInvoice(file: File) = netWork.vatInvoice(file)

    suspend fun qrcode(file: File) = netWork.qrcode(file)

    suspend fun newOcr(imageUrl: String, type: String) = netWork.newOcr(imageUrl, type)

    suspend fun characters(id: String, discernType: String) = netWork.characters(id, discernType)

    suspend fun certificateInvoice(id: String, discernType: String) = netWork.certificateInvoice(id, discernType)

    suspend fun formList(id: String, discernType: String) = netWork.formList(id, discernType)

    suspend fun universal(id: String, discernType: String) = netWork.universal(id, discernType)

    suspend fun upFeelBack(content: String) = netWork.upFeelBack(content)

    suspend fun uploadFile(file: File, type: String) = netWork.uploadFile(file, type)

    suspend fun uploadUrl(imgUrl: String) = netWork.uploadUrl(imgUrl)

    suspend fun upError(imgUrl: String, data: String) = netWork.upError(imgUrl, data)

    suspend fun uploadHeadFile(file: File) = netWork.uploadHeadFile(file)
}
