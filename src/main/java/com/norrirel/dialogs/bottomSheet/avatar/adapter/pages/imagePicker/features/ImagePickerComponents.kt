/*
 * Declares the dependencies the image picker expects from its host, currently just an application
 * Context.
 */
package com.norrirel.dialogs.bottomSheet.avatar.adapter.pages.imagePicker.features

import android.content.Context

interface ImagePickerComponents {
    val appContext: Context
}
