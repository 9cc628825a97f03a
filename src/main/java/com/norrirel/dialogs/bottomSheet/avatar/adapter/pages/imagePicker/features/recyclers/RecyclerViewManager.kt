/*
 * Owns the picker list's grid layout and adapter. The constructor installs a GridLayoutManager at
 * once, with 5 columns in landscape and 3 otherwise. setAdapter has to run before setImageAdapter,
 * because data goes through the stored adapter and is dropped while it is null. changeOrientation
 * keeps the same manager and only resets its column count.
 */
package com.norrirel.dialogs.bottomSheet.avatar.adapter.pages.imagePicker.features.recyclers

import android.content.res.Configuration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrirel.dialogs.bottomSheet.avatar.adapter.pages.imagePicker.adapter.ImagePickerAdapter
import com.norrirel.domain.usecase.base.avatar.ImageGalleryModel

/**
 * Lays the picker's tiles out in a grid whose column count follows the screen orientation.
 */
class RecyclerViewManager(
    private val recyclerView: RecyclerView,
    orientation: Int
) {
    private val layoutManager = GridLayoutManager(recyclerView.context, spanCount(orientation))
    /**
     * Readable from outside but assigned only by setAdapter, so it holds the adapter last passed
     * there.
     */
    var imageAdapter: ImagePickerAdapter? = null
        private set

    init {
        recyclerView.layoutManager = layoutManager
    }

    fun setAdapter(adapter: ImagePickerAdapter) {
        imageAdapter = adapter
        recyclerView.adapter = adapter
    }

    fun setImageAdapter(images: List<ImageGalleryModel>) {
        imageAdapter?.setData(images)
    }

    fun changeOrientation(orientation: Int) {
        // Changing spanCount on the existing manager keeps the adapter and scroll state instead of
        // building a new layout.
        layoutManager.spanCount = spanCount(orientation)
    }

    /**
     * Any value other than ORIENTATION_LANDSCAPE, including portrait or undefined, gives 3
     * columns.
     */
    private fun spanCount(orientation: Int) = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 5 else 3
}
