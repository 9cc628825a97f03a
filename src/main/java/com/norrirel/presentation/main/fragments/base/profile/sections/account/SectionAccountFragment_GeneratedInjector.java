/*
 * Declares the method a Hilt component calls to fill a SectionAccountFragment's injected fields.
 */
package com.norrirel.presentation.main.fragments.base.profile.sections.account;

public interface SectionAccountFragment_GeneratedInjector {
  void injectSectionAccountFragment(SectionAccountFragment sectionAccountFragment);
}
