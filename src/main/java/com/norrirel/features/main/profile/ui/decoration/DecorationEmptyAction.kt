/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.norrirel.features.main.profile.ui.decoration

internal object DecorationEmptyAction : () -> Unit {
    override fun invoke() {}
}
