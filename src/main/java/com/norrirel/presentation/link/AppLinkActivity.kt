/*
 * Handles an incoming task link by reading the workspace and task ids from its path and opening
 * MainScreen with them, then closing itself.
 */
package com.norrirel.presentation.link

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.norrirel.core.common.base.activity.localization.BaseActivity
import com.norrirel.presentation.main.view.MainScreen
import java.util.regex.Pattern

class AppLinkActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window keeps this pass-through screen from showing anything.
        window.setBackgroundDrawableResource(android.R.color.transparent)

        intent.data?.let { data ->
            if (data.toString().contains("task")) {
                // Workspace id is path segment 4, task id is segment 6 of the split link
                val splitData = data.toString().split("/")
                val workspaceId = splitData.getOrNull(4)
                    ?.takeIf { it.isNotEmpty() }?.toLongOrNull()
                val taskId = splitData.getOrNull(6)
                    ?.takeIf { isNumeric(it) }?.toLongOrNull()
                // If either id is missing or invalid, nothing is launched.
                if (workspaceId != null && taskId != null) {
                    Intent(this, MainScreen::class.java).apply {
                        putExtras(
                            bundleOf(
                                "TASK_ID" to taskId,
                                "ID_WORKSPACE" to workspaceId
                            )
                        )
                        addFlags(
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                        )
                    }.also {
                        startActivity(it)
                    }
                }
            }
        }
        // Runs on every path, including links without "task" and a null intent data.
        finish()
    }

    private fun isNumeric(str: String): Boolean {
        // Matches an optional minus sign, digits and an optional decimal part.
        val pattern = Pattern.compile("-?\\d+(\\.\\d+)?")
        return pattern.matcher(str).matches()
    }
}
