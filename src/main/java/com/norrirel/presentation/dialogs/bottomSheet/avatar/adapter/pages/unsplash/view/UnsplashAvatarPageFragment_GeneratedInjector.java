/*
 * Declares one void method that receives an UnsplashAvatarPageFragment for member injection.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.unsplash.view;

public interface UnsplashAvatarPageFragment_GeneratedInjector {
  void injectUnsplashAvatarPageFragment(UnsplashAvatarPageFragment unsplashAvatarPageFragment);
}
