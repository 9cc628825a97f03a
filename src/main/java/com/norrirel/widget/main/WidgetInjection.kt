/*
 * Gets the widget's WidgetVM from Hilt through an entry point, for code that cannot use
 * constructor injection.
 */
package com.norrirel.widget.main

import android.content.Context
import com.norrirel.widget.receiver.EntryPoint
import com.norrirel.widget.receiver.WidgetVM
import dagger.hilt.EntryPoints

object WidgetInjection {

    fun provideViewModel(context: Context): WidgetVM {
        // The application context is used because Hilt entry points are looked up on the
        // application's component.
        val entryPoint = EntryPoints.get(
            context.applicationContext,
            EntryPoint::class.java
        )
        return entryPoint.vm()
    }
}
