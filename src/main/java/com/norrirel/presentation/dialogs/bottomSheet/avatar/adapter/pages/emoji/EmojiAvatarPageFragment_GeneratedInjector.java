/*
 * Declares one void method that receives an EmojiAvatarPageFragment for member injection.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.emoji;

public interface EmojiAvatarPageFragment_GeneratedInjector {
  void injectEmojiAvatarPageFragment(EmojiAvatarPageFragment emojiAvatarPageFragment);
}
