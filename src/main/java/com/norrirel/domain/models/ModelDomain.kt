/*
 * Declares an empty open base class that the domain models below extend.
 */
package com.norrirel.domain.models

open class ModelDomain
