/*
 * Runs a callback once reading external storage is allowed. It asks for READ_EXTERNAL_STORAGE only
 * on versions before Android 11, and only when the permission is not already held.
 */
package com.norrirel.common

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.norrirel.R
import com.norrirel.utils.BetterActivityResult
import com.norrirel.utils.showToast

fun Activity.checkPermissionExternalStorage(requestMultiplePermissions: BetterActivityResult<Array<String>, Map<String, Boolean>>, onSuccessListener: () -> Unit) {
    // On Android 11 and later the callback runs at once, with no permission check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        onSuccessListener()
    } else{
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            requestMultiplePermissions.launch(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // The result map holds one entry per requested permission, and the callback runs
                // only if none was denied. On denial a toast is shown and the callback is skipped.
                if (!it.containsValue(false)) {
                    onSuccessListener()
                } else {
                    showToast(this, getString(R.string.error_permission_denied))
                }
            }
        } else {
            onSuccessListener()
        }
    }
}
