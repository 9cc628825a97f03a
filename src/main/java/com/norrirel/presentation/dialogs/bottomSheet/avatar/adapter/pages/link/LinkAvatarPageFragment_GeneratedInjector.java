/*
 * Declares one void method that receives a LinkAvatarPageFragment for injection.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.link;

public interface LinkAvatarPageFragment_GeneratedInjector {
  void injectLinkAvatarPageFragment(LinkAvatarPageFragment linkAvatarPageFragment);
}
