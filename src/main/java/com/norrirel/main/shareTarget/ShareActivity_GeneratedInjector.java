/*
 * Declares the hook through which a ShareActivity instance receives injected dependencies.
 */
package com.norrirel.main.shareTarget;

public interface ShareActivity_GeneratedInjector {
  void injectShareActivity(ShareActivity shareActivity);
}
