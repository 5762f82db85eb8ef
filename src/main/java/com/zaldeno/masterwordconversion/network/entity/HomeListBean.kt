/*
 * One page of articles with paging state, from getHomeList or getProjectList.
 */
package com.zaldeno.masterwordconversion.network.entity

data class HomeListBean(val datas: List<ArticlesBean>, val curPage: Int, val pageCount: Int, val over: Boolean)
