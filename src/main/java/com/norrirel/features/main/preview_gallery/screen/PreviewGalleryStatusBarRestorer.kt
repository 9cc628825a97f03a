/*
 * Used as a Compose DisposableEffect result, it calls setLightStatusBars with true on the window
 * at disposal; a null window does nothing.
 */
package com.norrirel.features.main.preview_gallery.screen

import android.view.Window
import androidx.compose.runtime.DisposableEffectResult
import com.norrirel.core.common.utils.setLightStatusBars

class PreviewGalleryStatusBarRestorer(private val window: Window?) : DisposableEffectResult {
    override fun dispose() {
        if (window != null) {
            setLightStatusBars(window, true)
        }
    }
}
