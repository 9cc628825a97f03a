/*
 * Declares one method that injects dependencies into an ImagePickerFragment.
 */
package com.norrirel.dialogs.bottomSheet.avatar.adapter.pages.imagePicker.features;

public interface ImagePickerFragment_GeneratedInjector {
  void injectImagePickerFragment(ImagePickerFragment imagePickerFragment);
}
