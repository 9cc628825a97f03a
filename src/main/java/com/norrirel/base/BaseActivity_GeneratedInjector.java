/*
 * Declares the hook through which a component injects a BaseActivity's fields.
 */
package com.norrirel.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
