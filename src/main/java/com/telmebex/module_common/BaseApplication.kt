/*
 * Sets a global Application reference in onCreate, for code that has no Context.
 */
package com.telmebex.module_common

import android.app.Application

/**
 * Keeps the application context for the helpers that take none, such as ColorUtils.
 */
class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        /**
         * Reading it before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication
    }
}
