package com.zaldeno.masterwordconversion.app

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils

class MyApplication : Application() {

    companion object {
        /**
         * Set first in onCreate: every Preference delegate reads it.
         */
        lateinit var CONTEXT: Context
    }

    override fun onCreate() {
        super.onCreate()
        CONTEXT = this
        Utils.init(this)
    }
}
