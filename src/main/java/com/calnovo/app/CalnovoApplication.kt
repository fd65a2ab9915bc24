/*
 * Application class that sets StringUtils' image base in onCreate, before any screen turns
 * relative image values into URLs.
 */
package com.calnovo.app

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import eg.StringUtils
import nf.R

@HiltAndroidApp(Application::class)
class CalnovoApplication : Hilt_CalnovoApplication() {

    override fun onCreate() {
        super.onCreate()
        StringUtils.imageBaseUrl = getString(R.string.image_base_url)
    }
}
