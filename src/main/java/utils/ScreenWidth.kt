package utils

import android.content.Context

/** The current screen width in dp, as the configuration reports it. */
fun Context.screenWidthDp(): Int = resources.configuration.screenWidthDp
