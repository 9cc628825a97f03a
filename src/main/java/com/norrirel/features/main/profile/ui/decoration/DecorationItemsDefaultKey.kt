/*
 * A key function that returns null for every item, whatever its argument.
 */
package com.norrirel.features.main.profile.ui.decoration

private val DecorationItemsDefaultKey: (Any) -> Any? = { null }
