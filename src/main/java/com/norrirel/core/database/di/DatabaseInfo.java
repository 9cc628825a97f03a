/*
 * A runtime-retained qualifier that injection uses to tell apart bindings of the same type.
 */
package com.norrirel.core.database.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseInfo {
}
