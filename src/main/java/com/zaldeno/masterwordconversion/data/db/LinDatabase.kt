/*
 * Opens lin.db at version 1 as one shared helper for the process and hands out the HomeDao that
 * reads and writes its single table.
 */
package com.zaldeno.masterwordconversion.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zaldeno.masterwordconversion.app.MyApplication

/**
 * 本地缓存库: one table of JSON values by key.
 */
class LinDatabase private constructor(context: Context) : SQLiteOpenHelper(context, "lin.db", null, 1) {

    private val homeDao by lazy { HomeDao(this) }

    override fun onCreate(db: SQLiteDatabase) {
        // key as PRIMARY KEY is what lets HomeDao's INSERT OR REPLACE swap a row in place.
        db.execSQL("CREATE TABLE ${HomeDao.TABLE} (key TEXT PRIMARY KEY, json TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun homeLocaData(): HomeDao = homeDao

    companion object {
        @Volatile
        private var instance: LinDatabase? = null

        fun getInstanse(): LinDatabase {
            // @Volatile lets later calls skip the lock, and the second check inside synchronized
            // keeps two threads from each building a helper.
            return instance ?: synchronized(this) {
                instance ?: LinDatabase(MyApplication.CONTEXT).also { instance = it }
            }
        }
    }
}
