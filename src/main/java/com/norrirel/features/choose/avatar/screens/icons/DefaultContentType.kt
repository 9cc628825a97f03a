/*
 * Content-type function that answers null for every item given.
 */
package com.norrirel.features.choose.avatar.screens.icons

private class DefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
