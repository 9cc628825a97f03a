/*
 * Creates a task due now in project Apollo, opens its Week view and checks that the task shows,
 * then taps another day of the same week and waits for the task to disappear.
 */
package com.norrirel.features.main.task_manager

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.norrirel.waitForGone
import com.norrirel.waitForText
import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskWeekViewTest {
    private val user = TaskUser("tw@example.com")

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun weekShowsTasksOfTheChosenDay() {
        // The due time is sent in epoch seconds, so the task falls on today.
        user.task("Daily standup", "dueDateTime" to (System.currentTimeMillis() / 1000).toString())
        compose.openApollo(user, "Week")
        compose.waitForText("Daily standup")
        val today = LocalDate.now()
        // On Monday the next day is picked so both days stay in the shown week; e.g. Monday 3rd
        // picks 4th, Wednesday 5th picks 4th.
        val other = if (today.dayOfWeek == DayOfWeek.MONDAY) today.plusDays(1) else today.minusDays(1)
        compose.onAllNodesWithText(other.dayOfMonth.toString())[0].performClick()
        compose.waitForGone("Daily standup")
    }
}
