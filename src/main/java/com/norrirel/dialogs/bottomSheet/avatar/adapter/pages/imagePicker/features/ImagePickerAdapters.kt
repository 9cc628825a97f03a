/*
 * Wires the avatar image picker's grid to its adapter. setupAdapters builds one ImagePickerAdapter
 * around the given camera preview and the four callbacks. It passes that adapter to
 * RecyclerViewManager.setAdapter, which keeps it for later data updates and attaches it to the
 * list.
 */
package com.norrirel.dialogs.bottomSheet.avatar.adapter.pages.imagePicker.features

import androidx.camera.view.PreviewView
import com.norrirel.dialogs.bottomSheet.avatar.adapter.pages.imagePicker.adapter.ImagePickerAdapter
import com.norrirel.dialogs.bottomSheet.avatar.adapter.pages.imagePicker.features.recyclers.RecyclerViewManager
import com.norrirel.domain.usecase.base.avatar.ImageGalleryModel

/**
 * The first tile shows the camera preview, the second opens the gallery, the rest are photos.
 */
fun RecyclerViewManager.setupAdapters(
    cameraView: PreviewView,
    selectImage: (ImageGalleryModel) -> Unit,
    openCamera: () -> Unit,
    openCameraActivity: () -> Unit,
    openGallery: () -> Unit
) {
    // The adapter starts with no image selected; photos reach it later through setImageAdapter,
    // which does nothing until this call has run.
    setAdapter(
        ImagePickerAdapter(
            selectImageModel = null,
            cameraView = cameraView,
            onItemClickListener = selectImage,
            onBindCameraListener = openCamera,
            onTakePhotoListener = openCameraActivity,
            onLoadPhotoListener = openGallery
        )
    )
}
