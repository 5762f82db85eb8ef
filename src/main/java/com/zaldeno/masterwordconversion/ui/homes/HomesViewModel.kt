/*
 * Loads the home screen's banners, paged article list and popular sites through a HomeRepository
 * and hands each one out as LiveData. Each getter starts its load with launchGo and returns its
 * holder at once. The value arrives later, when the repository call finishes. The same holder
 * comes back on every call, so repeated calls push new values to the observers already attached.
 */
package com.zaldeno.masterwordconversion.ui.homes

import androidx.lifecycle.MutableLiveData

import com.dravevel.mvvm.base.BaseViewModel
import com.zaldeno.masterwordconversion.data.HomeRepository
import com.zaldeno.masterwordconversion.network.entity.BannerBean
import com.zaldeno.masterwordconversion.network.entity.HomeListBean
import com.zaldeno.masterwordconversion.network.entity.UsedWeb
import com.zaldeno.masterwordconversion.utils.InjectorUtil

class HomesViewModel : BaseViewModel() {

    /**
     * Obtained from InjectorUtil on first use rather than when the ViewModel is built.
     */
    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }

    /**
     * 声明一个MutableLiveData
     */
    private val mBanners = MutableLiveData<List<BannerBean>>()

    private val projectData = MutableLiveData<HomeListBean>()

    private val popularWeb = MutableLiveData<List<UsedWeb>>()


    /**
     * 获取数据放入MutableLiveData
     */
    fun getBanner(refresh: Boolean = false): MutableLiveData<List<BannerBean>> {
        launchGo {
            mBanners.value = homeRepository.getBannerData(refresh)
        }
        // Returned before the launched load has set a value, so callers should observe it instead
        // of reading value directly.
        return mBanners
    }

    fun getHomeList(page:Int,refresh: Boolean = false): MutableLiveData<HomeListBean> {
        launchGo {
            projectData.value = homeRepository.getHomeList(page,refresh)
        }
        return projectData
    }

    fun getPopularWeb(): MutableLiveData<List<UsedWeb>> {
        launchGo {
            popularWeb.value = homeRepository.getPopularWeb()
        }
        return popularWeb
    }



}
