/*
 * Declares one void method that receives a GalleryAvatarPageFragment for member injection.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.gallery;

public interface GalleryAvatarPageFragment_GeneratedInjector {
  void injectGalleryAvatarPageFragment(GalleryAvatarPageFragment galleryAvatarPageFragment);
}
