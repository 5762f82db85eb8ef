/*
 * Caches home-screen data in SQLite as Gson JSON text, one row per key in the cache table. Each
 * public getter or setter picks a key and hands it to the private read or write helper. Both
 * helpers move the database work onto Dispatchers.IO, so a coroutine on the main thread can call
 * them. Each article page gets its own row.
 */
package com.zaldeno.masterwordconversion.data.db

import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldeno.masterwordconversion.network.entity.BannerBean
import com.zaldeno.masterwordconversion.network.entity.HomeListBean
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 首页缓存: banner list and article pages, stored as JSON; null when nothing is cached.
 */
class HomeDao(private val helper: SQLiteOpenHelper) {

    private val gson = Gson()

    /**
     * TypeToken keeps the List element type that a class literal would lose to erasure, so Gson
     * builds BannerBean items and not plain maps.
     */
    suspend fun getBannerData(): List<BannerBean>? =
        read(BANNER, object : TypeToken<List<BannerBean>>() {}.type)

    suspend fun saveBannerData(list: List<BannerBean>) = write(BANNER, list)

    /**
     * The page number is part of the key, so page 2 is read from and written to the row keyed
     * home_2.
     */
    suspend fun getHomeList(page: Int): HomeListBean? = read("home_$page", HomeListBean::class.java)

    suspend fun saveHomeList(page: Int, bean: HomeListBean) = write("home_$page", bean)

    /**
     * moveToFirst is false when no row has the key, which gives null; use closes the cursor on
     * both paths.
     */
    private suspend fun <T> read(key: String, type: Type): T? = withContext(Dispatchers.IO) {
        helper.readableDatabase.rawQuery("SELECT json FROM $TABLE WHERE key = ?", arrayOf(key)).use {
            if (it.moveToFirst()) gson.fromJson<T>(it.getString(0), type) else null
        }
    }

    /**
     * key is the table's primary key, so INSERT OR REPLACE overwrites the earlier row and each key
     * keeps only its latest JSON.
     */
    private suspend fun write(key: String, value: Any) = withContext(Dispatchers.IO) {
        helper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO $TABLE (key, json) VALUES (?, ?)",
            arrayOf(key, gson.toJson(value))
        )
    }

    companion object {
        const val TABLE = "cache"
        private const val BANNER = "banner"
    }
}
