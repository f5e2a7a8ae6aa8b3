/*
 * Builds tracking values from the device's Android ID, a timestamp and a button name, and writes
 * each event as one log line under a single tag.
 */
package com.telmebex.module_common.core.buried

import android.content.Context
import android.provider.Settings
import android.util.Log
import com.telmebex.module_common.BaseApplication

/**
 * Tracking events. The project has no analytics service, so they go to the Android log.
 */
object BuriedPointTracker {
    private const val TAG = "BuriedPoint"

    /** The value of the key device_id_time_buttonName. */
    @JvmStatic
    fun buildEventValue(buttonName: String): String {
        // Reads ANDROID_ID through the application's resolver, so BaseApplication.onCreate must
        // have run first.
        val deviceId = Settings.Secure.getString(BaseApplication.instance.contentResolver, Settings.Secure.ANDROID_ID)
        // For button section-all this gives deviceId_millis_section-all, and a null ID prints as
        // null.
        return "${deviceId}_${System.currentTimeMillis()}_$buttonName"
    }

    @JvmStatic
    fun onEvent(context: Context, eventId: String, values: Map<String, String>) {
        // Map.toString gives {key=value}, so a line reads home_section_click
        // {device_id_time_buttonName=...}.
        Log.i(TAG, "$eventId $values")
    }
}
