/*
 * Holds several views so that one visibility assignment is applied to all of them at once.
 */
package com.norrirel.utils.viewUtils

import android.view.View

class GroupHelper(vararg views: View) {

    val list = views

    var visibility = View.VISIBLE
        set(value) {
            list.forEach {
                it.visibility = value
            }
            field = value
        }
}
