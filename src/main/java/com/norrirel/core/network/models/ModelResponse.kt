/*
 * Common base type that lets response models be handled through one supertype.
 */
package com.norrirel.core.network.models

open class ModelResponse
