/*
 * Starts an activity of this app by route path, with the path as the Intent's data.
 */
package com.telmebex.module_common.core.router

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the screen that the app declares for a route path, with the path as the Intent's data.
 */
object RouterHelper {
    @JvmStatic
    fun navigate(context: Context, path: String) {
        // setPackage limits the match to this app's own filters, and with no match startActivity
        // throws ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(path)).setPackage(context.packageName))
    }
}
