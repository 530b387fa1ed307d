/*
 * Stores the application as a global context on creation; reading it earlier throws.
 */
package com.android.white

import android.app.Application
import android.content.Context

class App : Application() {
    companion object {
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
    }
}
