/*
 * Normalizes a date through the dialog's calendar use case and stores the result, divided by 1000
 * and truncated, in a shared long reference.
 */
package com.norrirel.presentation.main.fragments.task.createTask.view

import kotlin.jvm.internal.Ref

internal class NormalizeDateToSeconds(
    private val value: Ref.LongRef,
    private val dialog: CreateTaskBottomDialog,
    private val date: Long
) {
    suspend operator fun invoke() {
        value.element = dialog.normalizationDateCalendarUseCase.execute(date) / 1000
    }
}
