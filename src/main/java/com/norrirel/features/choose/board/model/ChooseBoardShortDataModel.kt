/*
 * Mutable holder pairing a board's numeric id, defaulting to -1, with its name.
 */
package com.norrirel.features.choose.board.model

data class ChooseBoardShortDataModel(
    var id: Long = -1,
    var name: String = ""
)
