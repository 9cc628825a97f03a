/*
 * Singleton facade that forwards appContext to the components given to setInternalComponent, which
 * must run before any read of appContext.
 */
package com.norrirel.dialogs.bottomSheet.avatar.adapter.pages.imagePicker.features

import android.content.Context

object ImagePickerComponentsHolder : ImagePickerComponents {

    /**
     * Reading appContext before setInternalComponent throws, because this lateinit field is still
     * unset.
     */
    private lateinit var internalComponents: ImagePickerComponents

    override val appContext: Context get() = internalComponents.appContext

    fun setInternalComponent(components: ImagePickerComponents) {
        internalComponents = components
    }
}
