/*
 * Renders a task's comment thread with a composer pinned to the bottom bar, and routes
 * attachments, mentions, replies, reactions and deletions between local Compose state, the view
 * model and the caller's listeners. Text typed in the markdown editor is mirrored into an Editable
 * and a markdown string. Sending concatenates image links for uploaded files with that markdown
 * and hands the result to createCommentListener. A bottom sheet scaffold shows member suggestions,
 * sized from the member count and the measured bar height. Long-press style actions on a comment
 * go through a Triple state shared with the list, which opens a settings sheet and, for deletion,
 * a confirmation sheet.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Editable
import android.text.SpannableStringBuilder
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norrirel.core.common.utils.file.ContentUriUtils
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.components.base.multipleValues.MultipleValuesContent
import com.norrirel.utils.showToast
import com.norrirel.core.compose.components.markdown.edit.ConverterSpannedToMarkdown
import com.norrirel.core.compose.components.markdown.edit.MarkdownEditorContent
import com.norrirel.core.compose.icons.vectorIconAddImage
import com.norrirel.core.compose.icons.vectorIconArrowUpFill
import com.norrirel.core.compose.icons.vectorIconAttachment
import com.norrirel.core.compose.icons.vectorIconBaclleft
import com.norrirel.core.compose.icons.vectorIconHeartEmpty
import com.norrirel.core.compose.icons.vectorIconMention
import com.norrirel.core.compose.icons.vectorIconPhoto
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.modals.choose.ChooseActionImageItemModel
import com.norrirel.core.compose.modals.choose.ChooseBottomSheetDialog
import com.norrirel.core.compose.modals.choose.CustomSelectedItemModel
import com.norrirel.core.compose.modals.comments.CommentSettingsBottomSheet
import com.norrirel.core.compose.modals.confirmation.ConfirmActionBottomSheet
import com.norrirel.core.compose.ui.base.comments.ParentCommentItemContent
import com.norrirel.domain.models.taskManager.comments.CommentTaskAdvancedUIModel
import com.norrirel.features.main.task_manager.settings_task.R
import com.norrirel.features.main.task_manager.settings_task.screens.files.ComposeFileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.collect

/**
 * The host owns the comment list and the create and delete operations through the listeners, while
 * uploads, reactions, members and emojis go through the view model. A null taskId or workspaceId
 * is sent to the view model as -1 in upload events.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommentsTaskSettingsScreen(
    taskId: Long?,
    workspaceId: Long?,
    accessToken: String,
    initialMessage: String? = null,
    initialSubject: String? = null,
    viewModel: CommentsTaskSettingsViewModel = hiltViewModel(),
    comments: List<CommentTaskAdvancedUIModel>,
    timeZone: String,
    createCommentListener: (String, Long?) -> Unit,
    onDeleteCommentListener: (Long) -> Unit,
    showPreviewGalleryListener: (Int, String, String, List<Pair<String, String>>) -> Unit,
    changeUserScrollEnabledListener: (Boolean) -> Unit
) {
    // Shared action-sheet state: first marks the sheet as open, second switches it to the
    // reaction-detail view, third holds the id of the comment acted on. The State object itself is
    // passed to CommentsListContent so the list can open the sheet for a comment.
    val showActionCommentSettingsState = remember {
        mutableStateOf<Triple<Boolean, Boolean, Long?>>(
            Triple(first = false, second = false, third = null)
        )
    }
    // Delegated view of the same state, so reads and writes here and in the list stay in sync.
    var showActionCommentSettings by showActionCommentSettingsState
    // Drives the delete confirmation sheet; it only becomes true from the action sheet's delete
    // item, id 4.
    var showDeleteConfirm by remember { mutableStateOf(false) }

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Empty string until the view model emits; used to tell whether the current user is among a
    // reaction's users and as the user in reaction toggles.
    val userId = viewModel.userId.collectAsStateWithLifecycle("")
    val isDevApp = viewModel.isDevApp.collectAsStateWithLifecycle(false)
    val emojis = viewModel.emojis.collectAsStateWithLifecycle(emptyList())

    // Editable handed to the markdown editor as its content. The State holder is also passed to
    // the sheet content, so both can replace the text.
    val builderState = remember { mutableStateOf<Editable>(SpannableStringBuilder("")) }
    var builder by builderState
    // Latest Editable reported by the editor. Insertions such as "@" or effect text are applied to
    // this object and then copied into builder so the editor receives them.
    val editableState = remember { mutableStateOf<Editable>(SpannableStringBuilder("")) }
    var editable by editableState
    // Markdown form of the editor text, recomputed on each edit; its emptiness controls the send
    // button and outer scrolling.
    var markdown by remember { mutableStateOf("") }
    // Cursor position pushed into the editor after programmatic edits, for example the end of text
    // after SetText or the index right after an inserted "@".
    val selectionEditTextState = remember { mutableStateOf(0) }
    var selectionEditText by selectionEditTextState
    // Last position reported by the editor's third callback; the mention button inserts "@" here.
    val selectionStartState = remember { mutableStateOf(0) }
    var selectionStart by selectionStartState

    val configuration = LocalConfiguration.current
    val context = LocalContext.current
    val density = LocalDensity.current
    val textColor = MaterialTheme.colorScheme.onSurface

    // Comment being replied to; its id is sent as the parent id when the comment is created, and
    // null means a top-level comment.
    var replyParentComment by remember { mutableStateOf<CommentTaskAdvancedUIModel?>(null) }

    // SideEffect runs after every successful composition, so Init with the current initial
    // message, subject and workspace is dispatched on each recomposition, not once per screen.
    SideEffect {
        viewModel.setEvent(
            CommentsTaskSettingsContract.Event.Init(initialMessage, initialSubject, workspaceId)
        )
    }

    // Files already uploaded for the pending comment; they are previewed in the bottom bar and
    // become image links when sending.
    val filesUploaded = viewModel.filesUploaded.collectAsStateWithLifecycle()
    // Member list for the mention sheet; its size also sets the sheet's peek height.
    val fetchMembers = viewModel.fetchMembers.collectAsStateWithLifecycle(emptyList())
    // Read directly from the view model's current state during composition; true disables sending
    // and replaces the attach icon with a spinner.
    val isLoadingUpload = viewModel.viewState.value.isLoading

    var showAttachFileBottomSheet by remember { mutableStateOf(false) }
    // Starts hidden, and skipHiddenState = false lets the sheet be fully hidden again after the
    // mention flow finishes.
    val sheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Hidden,
        skipHiddenState = false
    )
    val scaffoldState = rememberBottomSheetScaffoldState(sheetState)

    // Target uri for the camera. TakePicture only returns whether it saved, so the uri has to be
    // kept here to be read back in the result.
    var uri by remember { mutableStateOf<Uri?>(null) }

    // On a successful capture the photo at uri is copied into internal storage and uploaded as an
    // image; a cancelled capture or a null uri sends nothing.
    val takePictureLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            if (isSaved) {
                uri?.let {
                    // A null path means the copy did not produce a file, and that picture is
                    // skipped silently.
                    val path = ContentUriUtils.copyFileToInternalStorage(context, it)
                    if (path != null) {
                        viewModel.setEvent(
                            CommentsTaskSettingsContract.Event.UploadImage(
                                taskId = taskId ?: -1,
                                workspaceId = workspaceId ?: -1,
                                file = File(
                                    path
                                )
                            )
                        )
                    }
                }
            }
        }

    // Each picked image is copied and uploaded separately, so picking three images sends three
    // UploadImage events in list order. An empty pick does nothing.
    val pickImagesLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uris ->
        uris.forEach {
            val path = ContentUriUtils.copyFileToInternalStorage(context, it)
            if (path != null) {
                viewModel.setEvent(
                    CommentsTaskSettingsContract.Event.UploadImage(
                        taskId = taskId ?: -1,
                        workspaceId = workspaceId ?: -1,
                        file = File(
                            path
                        )
                    )
                )
            }
        }
    }

    // Same flow as the image picker but sends UploadFile, so non-image files follow the file
    // upload path.
    val pickFilesLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uris ->
        uris.forEach {
            val path = ContentUriUtils.copyFileToInternalStorage(context, it)
            if (path != null) {
                viewModel.setEvent(
                    CommentsTaskSettingsContract.Event.UploadFile(
                        taskId = taskId ?: -1,
                        workspaceId = workspaceId ?: -1,
                        file = File(
                            path
                        )
                    )
                )
            }
        }
    }

    // Asked for only when the camera permission is missing. Granting it goes straight into capture
    // with a fresh image uri, and a denial shows a toast.
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // The uri is stored before launching so takePictureLauncher's callback can find
                // the captured file.
                val imageUri = ComposeFileProvider.getImageUri(context)
                // The picture result reads this uri back
                uri = imageUri
                takePictureLauncher.launch(imageUri)
            } else {
                showToast(
                    context,
                    context.getString(R.string.title_access_denied)
                )
            }
        }

    // The constant key runs this collector once for the composition's lifetime; it stops only when
    // the screen leaves the composition.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        viewModel.effect.onEach {
            when (it) {
                is CommentsTaskSettingsContract.Effect.SetText -> {
                    // Message text is appended after whatever is already typed, not put in its
                    // place. Example: "Hi " plus "team" gives "Hi team", and both cursor values
                    // become 7.
                    editable.append(it.message)
                    // Assigning the mutated editable to builder is what hands the new text to the
                    // editor.
                    builder = editable
                    selectionEditText = editable.length
                    selectionStart = editable.length
                }

                else -> {}
            }
        }.collect()
    }

    // Comments grouped by their creation day
    val commentsItems = comments.groupBy {
        // createdAt is in seconds and multiplied by 1000 for milliseconds, so 86400 formats as "02
        // January 1970" in UTC. A comment without createdAt goes into a group keyed by null.
        // Groups keep the order in which their first comment appears.
        it.createdAt?.let { createdAt ->
            val format = SimpleDateFormat("dd MMMM yyyy")
            // Formats in the caller's zone, so a comment near midnight can fall on a different day
            // than in the device zone. Java maps an unknown zone id to GMT.
            format.timeZone = TimeZone.getTimeZone(timeZone)
            // Month names come from the default locale, since no Locale is given to the formatter.
            format.format(createdAt * 1000)
        }
    }

    // Measured height of the bottom bar; it feeds the sheet peek height, and its State holder is
    // shared with the sheet content.
    val bottomBarHeightState = remember { mutableStateOf(0.dp) }
    var bottomBarHeight by bottomBarHeightState
    // Measured height of the whole screen, used as the upper bound for the sheet's peek height.
    var scaffoldHeight by remember { mutableStateOf(0.dp) }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned {
                // Pixels are converted to dp with the current density so the value can be compared
                // with the dp sizes below.
                scaffoldHeight = with(density) { it.size.height.toDp() }
            },
        bottomBar = {
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surfaceBright)
                .onGloballyPositioned {
                    // Re-measured whenever the bar changes, for example when a reply preview or
                    // file row appears, so the sheet peek tracks the bar's real height.
                    bottomBarHeight = with(density) { it.size.height.toDp() }
                }) {
                // A thin divider is drawn only when a reply preview or file row sits above the
                // input field.
                if (filesUploaded.value.isNotEmpty() || replyParentComment != null) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                    )
                }

                // Preview of the comment being replied to. Author falls back from name to email to
                // an empty string, and closing it clears the reply target.
                replyParentComment?.let { parentComment ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The API base passed here depends on the view model's development-build
                        // flag.
                        ParentCommentItemContent(
                            content = parentComment.text,
                            authorName = parentComment.author?.name
                                ?: parentComment.author?.email ?: "",
                            parentId = workspaceId ?: -1,
                            baseUrl = if (isDevApp.value) "https://apidev.company.example" else "https://api.company.example",
                            emojis = emojis.value,
                            accessToken = accessToken,
                            onClick = {

                            },
                            onClose = {
                                replyParentComment = null
                            }
                        )
                    }
                }

                if (filesUploaded.value.isNotEmpty()) {
                    // Horizontal strip of pending attachments; each item is given the whole list,
                    // its index and the view model.
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        items(filesUploaded.value.size) { index ->
                            FileTaskItemContent(
                                scope = this,
                                index = index,
                                items = filesUploaded.value,
                                accessToken = accessToken,
                                viewModel = viewModel
                            )
                        }
                    }
                }
                // Input row: attach or loading icon, editor, mention button, send button, capped
                // at 120dp height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 120.dp)
                            .background(
                                MaterialTheme.colorScheme.surfaceContainerLow,
                                shape = MaterialTheme.shapes.large
                            )
                            .padding(4.dp),
                        verticalAlignment = Alignment.Bottom,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // While an upload is in progress, the attach action is replaced by a
                        // spinner, so no new attachment can be started.
                        if (isLoadingUpload) {
                            CircleLoading(
                                modifier = Modifier
                                    .size(28.dp)
                                    .padding(4.dp)
                            )
                        } else {
                            // Opens the attach chooser rendered at the end of this function.
                            Image(
                                imageVector = vectorIconAttachment(MaterialTheme.colorScheme.outline),
                                null,
                                modifier = Modifier
                                    .size(28.dp)
                                    .clip(CircleShape)
                                    .clickable {
                                        showAttachFileBottomSheet = true
                                    }
                                    .padding(4.dp)
                            )
                        }
                        Spacer(modifier = Modifier.width(4.dp))

                        // Arguments in order: text color, hint color, hint, content, cursor, a
                        // change callback, a callback that hides the sheet, and a callback that
                        // records a position and expands the sheet.
                        MarkdownEditorContent(
                            Modifier
                                .weight(1f)
                                .align(alignment = Alignment.CenterVertically),
                            MaterialTheme.colorScheme.onSurface.toArgb(),
                            MaterialTheme.colorScheme.outline.toArgb(),
                            stringResource(R.string.text_comment),
                            builder,
                            selectionEditText,
                            { text ->
                                editable = text
                                // A fresh converter is built on each change. The markdown string,
                                // not the raw text, decides whether something can be sent.
                                markdown =
                                    ConverterSpannedToMarkdown().convert(text)
                                // Outer scrolling is allowed only while the draft is empty, so
                                // swipes don't pull the screen away while the user is writing.
                                changeUserScrollEnabledListener(markdown.isEmpty())
                            },
                            {
                                // Hides the mention sheet; hide is a suspend animation, so it runs
                                // in the remembered scope.
                                scope.launch {
                                    scaffoldState.bottomSheetState.hide()
                                }
                            },
                            { position ->
                                selectionStart = position
                                // Stores the editor's reported position as the insertion point for
                                // the mention button and opens the sheet.
                                scope.launch {
                                    scaffoldState.bottomSheetState.expand()
                                }
                            }
                        )

                        Spacer(modifier = Modifier.width(4.dp))

                        // Icon turns primary while the mention sheet is visible, marking it as a
                        // toggle.
                        Image(
                            imageVector = vectorIconMention(
                                if (scaffoldState.bottomSheetState.isVisible) {
                                    MaterialTheme.colorScheme.primary
                                } else {
                                    MaterialTheme.colorScheme.outline
                                }
                            ),
                            null,
                            modifier = Modifier
                                .size(28.dp)
                                .clip(CircleShape)
                                .clickable {
                                    scope.launch {
                                        // A second tap while the sheet is visible only closes it
                                        // and leaves the text unchanged.
                                        if (scaffoldState.bottomSheetState.isVisible) {
                                            scaffoldState.bottomSheetState.hide()
                                        } else {
                                            // The stored position is clamped to the current text,
                                            // since the text may have shrunk since it was
                                            // recorded. Example: text "hi" with selectionStart 5
                                            // gives position 2, text "hi@" and cursor 3.
                                            val position = selectionStart.coerceIn(0, editable.length)
                                            editable.insert(position, "@")
                                            // Sent before expanding so the "@" and cursor are
                                            // already in the editor when the sheet opens.
                                            builder = editable
                                            selectionEditText = position + 1
                                            scaffoldState.bottomSheetState.expand()
                                        }
                                    }
                                }
                                .padding(4.dp)
                        )

                        Spacer(modifier = Modifier.width(4.dp))

                        // Sending needs no upload in progress and either markdown text or at least
                        // one uploaded file, so a comment can consist only of attachments.
                        val isSendEnabled = !isLoadingUpload &&
                                (markdown.isNotEmpty() || filesUploaded.value.isNotEmpty())

                        Image(
                            imageVector = vectorIconArrowUpFill(
                                if (isSendEnabled) {
                                    MaterialTheme.colorScheme.primary
                                } else {
                                    MaterialTheme.colorScheme.outline
                                }
                            ),
                            null,
                            modifier = Modifier
                                .size(28.dp)
                                .clip(CircleShape)
                                .clickable(enabled = isSendEnabled) {
                                    // Each uploaded file becomes an image link followed by a blank
                                    // line, placed before the typed text. Example: files a and b
                                    // with text "ok" give "![](a)\n\n![](b)\n\nok".
                                    var filesMarkdown = ""
                                    filesUploaded.value.forEach { file ->
                                        filesMarkdown += "![](${file.link})\n\n"
                                    }
                                    // The reply target's id is passed as the parent, or null for a
                                    // top-level comment.
                                    createCommentListener(
                                        filesMarkdown + markdown,
                                        replyParentComment?.id
                                    )
                                    // The draft is reset only after the listener returns, and the
                                    // mutated editable is handed back to the editor through
                                    // builder so it shows empty.
                                    editable.clear()
                                    markdown = ""
                                    selectionEditText = 0
                                    replyParentComment = null
                                    builder = editable
                                    // Clears the pending attachments so the next comment starts
                                    // without files.
                                    viewModel.setEvent(CommentsTaskSettingsContract.Event.ClearFiles)
                                }
                                .padding(4.dp)
                        )
                    }
                }
            }
        }
    ) { paddingValue ->
        val height = fetchMembers.value.size * 40

        // Each member row counts as 40dp, capped at 240dp (six rows), plus the bottom bar height
        // and 14dp. Example: 3 members with a 64dp bar give 120 + 64 + 14 = 198dp, and 10 members
        // give 240 + 64 + 14 = 318dp.
        val indexSheetContent = (
                if (height > 240) 240.dp
                else height.dp) + bottomBarHeight + 14.dp

        // Peek is 0dp while the sheet is hidden, so a hidden sheet takes up no space.
        val sheetPeekHeight = if (sheetState.isVisible) {
            // Clamped to the screen height so the peek never exceeds the scaffold. Example: 318dp
            // on a 300dp scaffold gives 300dp.
            if (indexSheetContent > scaffoldHeight) {
                scaffoldHeight
            } else {
                indexSheetContent
            }
        } else {
            0.dp
        }

        // The drag handle is empty and the container transparent, so only the sheet's own content
        // and rounded top are visible over the list.
        BottomSheetScaffold(
            sheetContent = {
                CommentsTaskSettingsScreenContent(fetchMembers, selectionStartState, editableState, builderState, selectionEditTextState, bottomBarHeightState)(this)
            },
            scaffoldState = scaffoldState,
            sheetPeekHeight = sheetPeekHeight,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            sheetContainerColor = MaterialTheme.colorScheme.surfaceBright,
            sheetTonalElevation = 3.dp,
            sheetDragHandle = {},
            containerColor = Color.Transparent
        ) {
            // The outer scaffold's padding is applied here and passed to the list's content lambda
            // as well.
            Column(
                modifier = Modifier.padding(paddingValue)
            ) {
                // The list receives the action-sheet State holder, and setting its third value to
                // a comment id and first to true opens the settings sheet below.
                CommentsListContent(
                    commentsItems = commentsItems,
                    padding = PaddingValues(),
                    listState = listState,
                    workspaceId = workspaceId,
                    isDevApp = isDevApp,
                    accessToken = accessToken,
                    viewModel = viewModel,
                    userId = userId,
                    context = context,
                    timeZone = timeZone,
                    emojis = emojis,
                    showPreviewGalleryListener = showPreviewGalleryListener,
                    showActionCommentSettings = showActionCommentSettingsState
                )(paddingValue)
            }
        }
    }

    // Action ids: 0 takes a photo, 1 picks images, 2 picks any file. The chooser closes after any
    // choice.
    if (showAttachFileBottomSheet) {
        ChooseBottomSheetDialog(
            stringResource(R.string.title_select_action),
            false,
            values = mutableListOf(
                ChooseActionImageItemModel(
                    0,
                    stringResource(R.string.text_take_photo),
                    vectorIconPhoto(
                        MaterialTheme.colorScheme.primary
                    ),
                    false
                ),
                ChooseActionImageItemModel(
                    1,
                    stringResource(R.string.text_upload_gallery),
                    vectorIconAddImage(
                        MaterialTheme.colorScheme.primary
                    ),
                    false
                ),
                ChooseActionImageItemModel(
                    2,
                    stringResource(R.string.text_attached),
                    vectorIconAttachment(MaterialTheme.colorScheme.primary),
                    false
                )
            ),
            applyListener = {
                when (it) {
                    0 -> {

                        // With camera permission already granted, capture starts at once;
                        // otherwise the permission result decides.
                        if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.CAMERA
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            val imageUri = ComposeFileProvider.getImageUri(context)
                            // Same order as in the permission callback: store the uri, then
                            // launch.
                            uri = imageUri
                            takePictureLauncher.launch(imageUri)
                        } else {
                            permissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    }

                    1 -> {
                        pickImagesLauncher.launch("image/*")
                    }

                    2 -> {
                        pickFilesLauncher.launch("*/*")
                    }
                }
                showAttachFileBottomSheet = false
            },
            dismissListener = {
                showAttachFileBottomSheet = false
            })
    }

    if (showActionCommentSettings.first) {
        // The comment is looked up by id in the current list. If it is not found, nothing is drawn
        // even though first stays true.
        val model = comments.firstOrNull {
            it.id == showActionCommentSettings.third
        }

        if (model != null) {

            // One entry per reaction: id, emoji or "?" if missing, and whether the current user is
            // among its users.
            val reactions = model.reactions?.map { reaction ->
                Triple(
                    reaction.id,
                    reaction.emoji ?: "?",
                    reaction.users?.firstOrNull { user -> user.id == userId.value } != null
                )
            } ?: emptyList()
            // Flattened list with one entry per reacting user, so a reaction with two users plus
            // one with one user gives three entries and a count of 3.
            val fullReactionsModel: MutableList<Pair<MultipleItemModel, String>> =
                mutableListOf()
            model.reactions?.forEach { reaction ->
                reaction.users?.forEach { reactionUser ->
                    fullReactionsModel.add(
                        Pair(
                            MultipleItemModel(
                                reactionUser.id,
                                reactionUser.name ?: reactionUser.email ?: "",
                                reactionUser.logo ?: ""
                            ),
                            reaction.emoji ?: "?"
                        )
                    )
                }
            }
            // Mixed item list whose numeric ids match onReactionClick below: 0 reaction summary, 1
            // and 3 dividers, 2 reply, 4 delete.
            val items = mutableListOf<Any>()

            // The reaction summary and its divider are added only when at least one user reacted.
            if (fullReactionsModel.isNotEmpty()) {
                items.add(
                    CustomSelectedItemModel(
                    0,
                    content = {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .clickable {
                                    // Switches the sheet to its reaction-detail view while keeping
                                    // it open on the same comment.
                                    showActionCommentSettings =
                                        showActionCommentSettings.copy(second = true)
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(modifier = Modifier.width(16.dp))

                            Image(
                                imageVector = vectorIconHeartEmpty(
                                    MaterialTheme.colorScheme.primary
                                ),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )

                            Spacer(modifier = Modifier.width(12.dp))

                            Text(
                                text = pluralStringResource(
                                    id = R.plurals.reactionCount,
                                    count = fullReactionsModel.size,
                                    fullReactionsModel.size
                                ),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodyMedium
                            )

                            // Shows up to three overlapping avatars of the reacting users,
                            // overlapped by the negative spacing.
                            MultipleValuesContent(
                                size = 20.dp,
                                spacing = (-6).dp,
                                maxVisible = 3,
                                items = fullReactionsModel.map { it.first })

                            Spacer(
                                modifier = Modifier.width(16.dp)
                            )
                        }
                    })
                )

                items.add(
                    CustomSelectedItemModel(
                        1,
                        content = {
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                            )
                        })
                )
            }

            // Reply item, handled as id 2.
            items.add(ChooseActionImageItemModel(
                2,
                title = stringResource(R.string.title_answer),
                image = vectorIconBaclleft(MaterialTheme.colorScheme.primary),
                false
            ))
            items.add(
                CustomSelectedItemModel(
                    3,
                    content = {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                        )
                    })
            )
            // Delete item, handled as id 4. It opens a confirmation and does not delete directly.
            items.add(
                ChooseActionImageItemModel(
                    4,
                    title = stringResource(R.string.title_delete),
                    image = vectorIconTrash(MaterialTheme.colorScheme.primary),
                    false
                )
            )

            // Title and back state follow second, so the detail view shows a back title.
            CommentSettingsBottomSheet(
                title = stringResource(
                    id = if (showActionCommentSettings.second) {
                        R.string.title_back
                    } else {
                        R.string.title_select_action
                    }
                ),
                reactions = reactions,
                fullReactions = fullReactionsModel,
                isBack = showActionCommentSettings.second,
                items = items,
                onBackClick = {
                    showActionCommentSettings = Triple(false, false, null)
                },
                onReactionClick = {
                    when (it) {
                        // Sets the reply target shown above the input and closes the action sheet.
                        2 -> {

                            replyParentComment = model
                            showActionCommentSettings = Triple(false, false, null)
                        }

                        4 -> {
                            // The action sheet stays open underneath, so the confirmation can
                            // still read the comment id from third.
                            showDeleteConfirm = true
                        }
                    }
                },
                onEmojiClick = { reactionId ->
                    if (model.taskId != null && workspaceId != null) {
                        // Sent only when both task and workspace ids are known. The -1 fallback is
                        // never reached because of the check above.
                        viewModel.setEvent(
                            CommentsTaskSettingsContract.Event.ToogleReaction(
                                model.taskId ?: -1,
                                userId.value,
                                model.id,
                                reactionId,
                                workspaceId
                            )
                        )
                    }
                },
                onDismiss = {
                    showActionCommentSettings =
                        showActionCommentSettings.copy(second = false)
                }
            )
        }
    }

    // Confirmation for deleting the comment whose id is in the action-sheet state.
    if (showDeleteConfirm) {
        ConfirmActionBottomSheet(
            titleHeader = stringResource(R.string.title_delete_comment),
            description = AnnotatedString(
                stringResource(R.string.text_are_you_sure_that_to_delete_comment)
            ),
            titleApply = stringResource(R.string.text_yes_delete),
            titleAlternative = stringResource(R.string.text_cancel),
            onApplyListener = {
                showActionCommentSettings.third?.let {
                    // A null id skips the delete, but the sheets are still closed.
                    onDeleteCommentListener(it)
                }

                showDeleteConfirm = false
                showActionCommentSettings = Triple(false, false, null)
            },
            onDissmisListener = {
                showDeleteConfirm = false
            }
        )
    }
}
