/*
 * Turns an incoming share or create intent into a new task once the user is known to be
 * registered. `onCreate` sets up a transparent Compose window and asks the view model to check
 * registration. `ContentScreen` listens to the view model's effects and reacts to the registration
 * result. If the user is not registered, it sends them to the welcome screen. Otherwise it reads
 * the intent and either opens the task bottom sheet or creates the task directly, then shows
 * toasts for the success and error effects.
 */
package com.norrirel.main.shareTarget

import com.norrirel.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norrirel.R
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.utils.file.FileUtils
import com.norrirel.utils.showToast
import com.norrirel.core.compose.themes.NorrirelAppTheme
import com.norrirel.domain.usecase.base.account.CreateTaskUseCase
import com.norrirel.features.main.task_manager.create_task.screen.CreateTaskBottomSheet
import com.norrirel.presentation.main.shareTarget.ShareContract
import com.norrirel.presentation.main.shareTarget.ShareViewModel
import com.norrirel.presentation.welcome.WelcomeActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt's base-class form: injection comes through Hilt_ShareActivity, whose parent is
 * BaseActivity.
 */
@AndroidEntryPoint(BaseActivity::class)
class ShareActivity : Hilt_ShareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Makes the window background transparent, so only the Compose content draws over whatever
        // lies behind the activity.
        window.setBackgroundDrawableResource(android.R.color.transparent)

        setContent {
            // The view model is scoped to this activity, so the theme, workspace id and effects
            // all come from one instance.
            val viewModel: ShareViewModel = hiltViewModel()
            val color by viewModel.accentColor.collectAsStateWithLifecycle()
            val themeStyle by viewModel.themeStyle.collectAsStateWithLifecycle()
            // Holds -1 until the view model emits a workspace id; a direct create waits for it.
            val workspaceId by viewModel.workspaceId.collectAsStateWithLifecycle(-1L)
            // Theme colour and style are collected state, so a change from the view model
            // recomposes the whole screen.
            NorrirelAppTheme(color, themeStyle) {
                ContentScreen(workspaceId, viewModel)
            }
            // Starts the whole flow; the answer comes back as a StatusRegistered effect, which
            // ContentScreen handles.
            LaunchedEffect(Unit) {
                viewModel.setEvent(ShareContract.Event.CheckRegistered)
            }
        }
    }

    @Composable
    fun ContentScreen(workspaceId: Long, viewModel: ShareViewModel) {
        val context = LocalContext.current

        // The first element is whether the sheet is visible, the second holds the params the sheet
        // starts from, and the third holds file paths built from shared images.
        var showCreateTask by remember {
            mutableStateOf(
                Triple(
                    false,
                    CreateTaskUseCase.CreateTaskParamsModel(),
                    ArrayList<String>()
                )
            )
        }

        // The constant key launches this collector once per composition instead of restarting it
        // on every recomposition.
        LaunchedEffect(key1 = "launch-listen-to-effects") {
            // onEach handles each effect as it arrives, and the trailing collect {} keeps the flow
            // collected until the composition leaves.
            viewModel.effect.onEach { effect ->
                when (effect) {
                    is ShareContract.Effect.StatusRegistered -> {
                        // Only a registered user reaches the intent handling; the else branch
                        // redirects everyone else.
                        if (effect.isRegistered) {
                            intent?.let {
                                // An explicit create action opens an empty sheet and ignores any
                                // MIME type on the intent.
                                if (it.action.equals("ACTION_CREATE_TASK")) {
                                    showCreateTask = Triple(
                                        true,
                                        CreateTaskUseCase.CreateTaskParamsModel(),
                                        ArrayList()
                                    )
                                } else {
                                    when (if (it.type?.startsWith("image/") == true) "image/*" else it.type) {
                                        "image/*" -> {
                                            val list = arrayListOf<String>()
                                            // Walks every clip item, so sharing three photos adds
                                            // three entries built from their URIs; with no clip
                                            // data the list stays empty.
                                            intent.clipData?.let { clip ->
                                                for (i in 0 until clip.itemCount) {
                                                    list.add(
                                                        FileUtils(context).getPath(
                                                            clip.getItemAt(
                                                                i
                                                            )?.uri
                                                        )
                                                    )
                                                }
                                            }
                                            showCreateTask = Triple(
                                                true,
                                                CreateTaskUseCase.CreateTaskParamsModel(),
                                                list
                                            )
                                        }

                                        "vnd.android.cursor.item/event" -> {
                                            // Runs in a coroutine because waiting for a real
                                            // workspace id suspends, and this branch creates the
                                            // task directly rather than showing the sheet.
                                            lifecycleScope.launch {
                                                // Without extras, or with a missing or empty title,
                                                // there is nothing to create, so the activity
                                                // closes.
                                                if (it.extras == null) {
                                                    finish()
                                                } else {
                                                    val title = it.extras?.getString("title")

                                                    if (title.isNullOrEmpty()) {
                                                        finish()
                                                    } else {
                                                        // For example, an event intent whose "title" extra
                                                        // is "Meeting" sends CreateTask with the first
                                                        // workspace id other than -1 and params whose title
                                                        // is "Meeting".
                                                        viewModel.setEvent(
                                                            ShareContract.Event.CreateTask(
                                                                viewModel.workspaceId.first { id -> id != -1L },
                                                                CreateTaskUseCase.CreateTaskParamsModel(
                                                                    title = title
                                                                )
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        }

                                        "text/plain" -> {
                                            // Only the first clip item's text is used, and it
                                            // becomes the task title.
                                            val text = intent.clipData?.getItemAt(0)?.text
                                            if (text.isNullOrEmpty()) {
                                                finish()
                                            } else {
                                                showCreateTask = Triple(
                                                    true,
                                                    CreateTaskUseCase.CreateTaskParamsModel(
                                                        title = text.toString()
                                                    ),
                                                    arrayListOf()
                                                )
                                            }
                                        }

                                        else -> {
                                            // Any other MIME type, or an intent with no type,
                                            // closes the activity without creating anything.
                                            finish()
                                        }
                                    }
                                }
                            }
                        } else {
                            // NEW_TASK with SINGLE_TOP opens the welcome screen as its own task,
                            // and finishing here removes this activity from the back stack.
                            val intent = Intent(context, WelcomeActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                            finish()
                        }
                    }

                    is ShareContract.Effect.Success -> {
                        // Success only shows a toast; the activity stays open.
                        showToast(context, getString(R.string.text_task_successfully_created))
                    }

                    is ShareContract.Effect.Error -> {
                        // Each error kind maps to its own message. For example, an ErrorCode with
                        // code 404 and message "Not found" shows the error_code text followed by
                        // ": 404 (Not found)".
                        if (effect.error is ErrorResult.ErrorCode) {
                            showToast(
                                context, context.getString(R.string.error_code) + ": " + effect.error.code + " (" + effect.error.message + ")"
                            )
                        } else if (effect.error is ErrorResult.ErrorAuth) {
                            showToast(
                                context, context.getString(R.string.title_access_denied)
                            )
                        } else if (effect.error is ErrorResult.NoInternet) {
                            showToast(
                                context, context.getString(R.string.title_no_internet_connect)
                            )
                        } else {
                            showToast(
                                context, context.getString(R.string.text_error_something_went_wrong)
                            )
                        }
                    }
                }
            }.collect {}
        }

        // The sheet is composed only while the flag is true; dismissing it resets the state and
        // closes the activity.
        if (showCreateTask.first) {
            // Receives the collected workspaceId, which may still be -1 at first and updates when
            // the view model emits a real id.
            CreateTaskBottomSheet(
                false, workspaceId, showCreateTask.second, onDismiss = {
                    showCreateTask = Triple(
                        false, CreateTaskUseCase.CreateTaskParamsModel(), ArrayList()
                    )
                    finish()
                }
            )
        }
    }

}
