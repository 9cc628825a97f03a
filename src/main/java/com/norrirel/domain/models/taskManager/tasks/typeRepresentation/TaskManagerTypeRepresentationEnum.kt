/*
 * Lists the three ways a task view can be shown and turns a stored string back into one of them.
 */
package com.norrirel.domain.models.taskManager.tasks.typeRepresentation

enum class TaskManagerTypeRepresentationEnum {
    week,
    board,
    list;
    companion object {

        /**
         * Matches exact, case-sensitive enum names, so "Board", null or any other unmatched string
         * falls through to week.
         */
        fun mapToTypeRepresentation(type: String?): TaskManagerTypeRepresentationEnum {
            return when (type) {
                board.name -> {
                    board
                }

                list.name -> {
                    list
                }

                else -> {
                    week
                }
            }
        }
    }
}
