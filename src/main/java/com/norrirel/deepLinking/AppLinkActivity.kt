/*
 * Routes an incoming link by looking for substrings in its URI text. Links containing
 * "change_password" open in BrowserActivity with a reset-password title. Links containing "task"
 * are parsed for a workspace id and a task id and launched into the task settings screen. Any
 * other link opens in the browser with the URI itself as the title. The window is transparent and
 * finish() runs after every branch, so the activity only forwards the link and closes.
 */
package com.norrirel.deepLinking

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import com.norrirel.R
import com.norrirel.core.compose.base.activity.localization.BaseActivity
import com.norrirel.presentation.components.browser.BrowserActivity
import com.norrirel.presentation.taskManager.TaskSettingsActivity
import com.norrirel.utils.BetterActivityResult
import com.norrirel.utils.isNumeric

class AppLinkActivity : BaseActivity() {

    private val activityLauncher: BetterActivityResult<Intent, ActivityResult> = BetterActivityResult.registerActivityForResult(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setBackgroundDrawableResource(android.R.color.transparent)

        if (intent.data != null) {
            // The tests use "greater than zero", so a match at index 0 is ignored. The password
            // check runs first, so a link that contains both words goes to the browser.
            if (intent.data.toString().indexOf("change_password") > 0) {
                val openUrlIntent = Intent(this, BrowserActivity::class.java)
                openUrlIntent.putExtra("URL", intent.data.toString())
                openUrlIntent.putExtra("TITLE", getString(R.string.reset_password))
                startActivity(openUrlIntent)
            } else if (intent.data.toString().indexOf("task") > 0) {

                // Segment 4 holds the workspace id, segment 6 the task id
                val purePath = intent.data.toString().split("/")

                val idWorkspace: Long? = if(purePath.size > 4 && purePath[4].isNumeric()) {
                    purePath[4].toLong()
                } else {
                    null
                }
                val taskId: Long? = if(purePath.size > 6 && purePath[6].isNumeric()) {
                    purePath[6].toLong()
                } else {
                    null
                }

                // If either id is absent or not numeric, nothing is launched and the activity
                // simply finishes.
                if(idWorkspace != null && taskId != null) {
                    val intentTaskScreen = Intent(this, TaskSettingsActivity.TAG)
                    intentTaskScreen.putExtras(bundleOf(
                        "TASK_ID" to taskId,
                        "ID_WORKSPACE" to idWorkspace
                    ))
                    intentTaskScreen.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    activityLauncher.launch(intentTaskScreen)

                }
            } else {
                val openUrlIntent = Intent(this, BrowserActivity::class.java)
                openUrlIntent.putExtra("URL", intent.data.toString())
                openUrlIntent.putExtra("TITLE", intent.data.toString())
                startActivity(openUrlIntent)
            }
        }
        finish()
    }
}
