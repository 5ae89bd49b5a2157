/*
 * Kotlin shorthands for showing a view through PlanViewsHelper and for hiding it.
 */
package app.extensions

import android.view.View
import app.views.PlanViewsHelper

fun View.visible() {
    PlanViewsHelper.show(this)
}

fun View.invisible() {
    // INVISIBLE keeps the view's layout space, unlike GONE.
    visibility = View.INVISIBLE
}
