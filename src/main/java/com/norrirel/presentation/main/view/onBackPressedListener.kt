package com.norrirel.presentation.main.view

/**
 * A fragment that handles the back press itself returns true to consume it.
 */
interface onBackPressedListener {
    fun onBackPressed(): Boolean
}
