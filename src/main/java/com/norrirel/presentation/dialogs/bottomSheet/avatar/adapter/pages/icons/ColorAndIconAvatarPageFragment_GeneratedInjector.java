/*
 * Declares one void method that receives a ColorAndIconAvatarPageFragment for member injection.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.icons;

public interface ColorAndIconAvatarPageFragment_GeneratedInjector {
  void injectColorAndIconAvatarPageFragment(
      ColorAndIconAvatarPageFragment colorAndIconAvatarPageFragment);
}
