/*
 * Declares one method that receives a SectionSecurityFragment to inject its members.
 */
package com.norrirel.presentation.main.fragments.base.profile.sections.security;

public interface SectionSecurityFragment_GeneratedInjector {
  void injectSectionSecurityFragment(
      SectionSecurityFragment sectionSecurityFragment);
}
