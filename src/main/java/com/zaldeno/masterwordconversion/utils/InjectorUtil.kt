/*
 * Builds the home repository through HomeRepository.getInstance from HomeNetWork.getInstance() and
 * the homeLocaData() of LinDatabase.getInstanse().
 */
package com.zaldeno.masterwordconversion.utils

import com.zaldeno.masterwordconversion.data.HomeRepository
import com.zaldeno.masterwordconversion.data.db.LinDatabase
import com.zaldeno.masterwordconversion.data.http.HomeNetWork

object InjectorUtil {
	fun  getHomeRepository():HomeRepository{
		return HomeRepository.getInstance(HomeNetWork.getInstance(),LinDatabase.getInstanse().homeLocaData())
	}
}
