package com.norrirel.features.main.profile.ui.decoration

/**
 * Stateless singleton, so every use shares one instance that does nothing when invoked.
 */
private object DecorationEmptyAction : () -> Unit {
    override fun invoke() {}
}
