/*
 * Renders a deal's comment thread as a screen with a composer bar, an @-mention member sheet, an
 * attachment picker and a per-comment action sheet. Typed text lives in an Editable that the
 * markdown editor reports back, and it is converted to markdown on every change. Attachments are
 * copied into internal storage and sent to the view model as upload events, and the uploaded files
 * it exposes are listed above the input. On send, the uploaded files become markdown image lines
 * placed before the text, and the result goes to createCommentListener together with the id of the
 * comment being replied to. Reactions, reply and delete go through a shared Triple state that both
 * the action sheet and the delete confirmation read.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.comments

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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.text.AnnotatedString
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
import com.norrirel.domain.models.crm.comments.CommentDealAdvancedUIModel
import com.norrirel.features.main.crm_manager.settings_deal.R
import com.norrirel.features.main.task_manager.settings_task.screens.files.ComposeFileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The comments to show and the callbacks that create or delete a comment come from the caller. The
 * view model supplies members, emojis, uploads and the user id. timeZone is a zone id string used
 * to build the date headers. accessToken is passed straight to child components and to the gallery
 * callback.
 */
@Composable
fun CommentsDealSettingsScreen(
    dealId: String?,
    workspaceId: Long?,
    accessToken: String,
    sharedText: String? = null,
    putSharedText: String? = null,
    viewModel: CommentsDealSettingsViewModel = hiltViewModel(),
    comments: List<CommentDealAdvancedUIModel>,
    timeZone: String,
    createCommentListener: (text: String, parentCommentId: Long?) -> Unit,
    onDeleteCommentListener: (id: Long) -> Unit,
    showPreviewGalleryListener: (index: Int, path: String, accessToken: String, galleryData: List<Pair<String, String>>) -> Unit
) {
    // first: sheet shown, second: users of reactions shown, third: id of the selected comment
    val showActionCommentSettings = remember { mutableStateOf<Triple<Boolean, Boolean, Long?>>(Triple(false, false, null)) }
    // When true, the delete confirmation sheet is shown. The id to delete is still read from
    // showActionCommentSettings.third, so that state must stay set until the confirmation closes.
    var stateDeleteComment by remember { mutableStateOf(false) }

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // builder is the text pushed into MarkdownEditorContent. A new value or a reassignment
    // replaces what the editor shows.
    var builder by remember { mutableStateOf<Editable>(SpannableStringBuilder("")) }
    // editable is the latest text the editor reported. Mention inserts and clearing change this
    // object in place and then assign it to builder.
    var editable by remember { mutableStateOf<Editable>(SpannableStringBuilder("")) }
    // markdown is the converted form of editable. It decides whether the send button is enabled
    // and is the text that gets sent.
    var markdown by remember { mutableStateOf("") }
    // selectionEditText is the cursor position handed to the editor after a programmatic change,
    // for example just past an inserted mention.
    var selectionEditText by remember { mutableStateOf(0) }
    // selectionStart is the last selection position the editor reported. It is the index where "@"
    // and member mentions are inserted.
    var selectionStart by remember { mutableStateOf(0) }

    val configuration = LocalConfiguration.current

    val context = LocalContext.current
    val localDensity = LocalDensity.current

    val textColor = MaterialTheme.colorScheme.onSurface

    // While this is non-null, a reply preview is shown above the input, and its id is sent as
    // parentCommentId when the comment is created.
    var replyParentComment by remember { mutableStateOf<CommentDealAdvancedUIModel?>(null) }

    SideEffect {
        viewModel.setEvent(CommentsDealSettingsContract.Event.Init(sharedText, putSharedText, workspaceId))
    }

    val filesUploaded = viewModel.filesUploaded.collectAsStateWithLifecycle()
    val userId = viewModel.userId.collectAsStateWithLifecycle("")
    val fetchMembers = viewModel.fetchMembers.collectAsStateWithLifecycle(emptyList())
    val emojis by viewModel.emojis.collectAsStateWithLifecycle(emptyList())
    val isDevApp = viewModel.isDevApp.collectAsStateWithLifecycle(false)
    // This reads viewState.value directly, so the spinner and send-button state follow whatever
    // value exists at composition time.
    val isLoadingUpload = viewModel.viewState.value.isLoading

    var showAttachFileBottomSheet by remember { mutableStateOf(false) }
    // The member sheet starts hidden. skipHiddenState = false lets it return to Hidden, which the
    // editor callbacks rely on when they call hide().
    val sheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Hidden,
        skipHiddenState = false
    )
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = sheetState
    )

    // TakePicture only reports a Boolean, so the target Uri has to be remembered here to know
    // which file to upload afterwards.
    var uriImage by remember { mutableStateOf<Uri?>(null) }
    val pictureLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                // On success, the photo is copied into internal storage and uploaded as an image.
                // If the copy returns null, nothing is uploaded. A null dealId becomes "" and a
                // null workspaceId becomes -1L.
                uriImage?.let { uri ->
                    ContentUriUtils.copyFileToInternalStorage(context, uri)?.let { fileUri ->
                        viewModel.setEvent(
                            CommentsDealSettingsContract.Event.UploadImage(
                                dealId = dealId ?: "",
                                file = File(fileUri),
                                workspaceId = workspaceId ?: -1L
                            )
                        )
                    }
                }
            }
        }

    // Each picked document is copied and sent as a separate UploadFile event. An empty selection
    // or a failed copy produces no event for that item.
    val pickFileLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uriList ->
        uriList.forEach { uri ->
            ContentUriUtils.copyFileToInternalStorage(context, uri)?.let { fileUri ->
                viewModel.setEvent(
                    CommentsDealSettingsContract.Event.UploadFile(
                        dealId = dealId ?: "",
                        file = File(fileUri),
                        workspaceId = workspaceId ?: -1L
                    )
                )
            }
        }
    }
    // Works the same as the file picker above but sends UploadImage. The launcher is started with
    // an image MIME filter.
    val pickImageLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uriList ->
        uriList.forEach { uri ->
            ContentUriUtils.copyFileToInternalStorage(context, uri)?.let { fileUri ->
                viewModel.setEvent(
                    CommentsDealSettingsContract.Event.UploadImage(
                        dealId = dealId ?: "",
                        file = File(fileUri),
                        workspaceId = workspaceId ?: -1L
                    )
                )
            }
        }
    }

    // Only reached when the camera permission was missing. If it is granted, the same steps as the
    // direct path run: create a Uri, remember it, launch the camera. If it is refused, a toast is
    // shown.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            val imageUri = ComposeFileProvider.getImageUri(context)
            uriImage = imageUri
            pictureLauncher.launch(imageUri)
        } else {
            showToast(context, context.getString(R.string.title_access_denied))
        }
    }

    // The constant key makes this collect view-model effects once for as long as the screen is
    // composed. The callback replaces the editor's text and cursor with what handleEffect builds.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            handleEffect(effect, context, configuration, localDensity, textColor, editable, selectionStart) { newBuilder, newSelection ->
                builder = newBuilder
                selectionEditText = newSelection
            }
        }.collect { }
    }

    // Comments are grouped under a date header, and groups keep the order in which their first
    // comment appears. createdAt is in seconds, so it is multiplied by 1000 for milliseconds. For
    // example, 86400 in zone "UTC" formats as "02 January 1970", with the month name in the
    // default locale. A comment with a null createdAt goes under a null key.
    val commentsItems = comments.groupBy {
        it.createdAt?.let { createdAt ->
            SimpleDateFormat("dd MMMM yyyy").apply {
                this.timeZone = TimeZone.getTimeZone(timeZone)
            }.format(createdAt * 1000)
        }
    }

    // Both heights are measured after layout and converted to dp. They feed the member-sheet peek
    // height and the sheet list's bottom padding.
    var bottomBarHeight by remember { mutableStateOf(0.dp) }
    var scaffoldHeight by remember { mutableStateOf(0.dp) }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates ->
                scaffoldHeight = with(localDensity) { coordinates.size.height.toDp() }
            },
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surfaceBright)
                    .onGloballyPositioned { coordinates ->
                        bottomBarHeight = with(localDensity) { coordinates.size.height.toDp() }
                    }
            ) {
                // A one-pixel separator appears only when something sits above the input row, such
                // as a reply preview or uploaded files.
                if (filesUploaded.value.isNotEmpty() || replyParentComment != null) {
                    Spacer(Modifier.fillMaxWidth().height(1.dp).background(MaterialTheme.colorScheme.surfaceContainerHigh))
                }

                // Shows the comment being replied to, using the author's name, then email, then
                // "". The last callback clears the reply, so the next comment is sent without a
                // parent.
                replyParentComment?.let { comment ->
                    Box(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                        // The server base passed here is picked from one of two addresses by
                        // isDevApp.
                        ParentCommentItemContent(
                            comment.text,
                            comment.author?.name ?: comment.author?.email ?: "",
                            workspaceId ?: -1L,
                            if (isDevApp.value) "https://apidev.service.example" else "https://api.service.example",
                            emojis,
                            accessToken,
                            {},
                            { replyParentComment = null }
                        )
                    }
                }

                // Uploaded files appear as a horizontal strip of chips, and each chip has its own
                // remove action tied to the view model.
                if (filesUploaded.value.isNotEmpty()) {
                    LazyRow(
                        modifier = Modifier.fillMaxWidth().padding(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        items(filesUploaded.value) { file ->
                            AttachedFileItemContent(
                                file = file,
                                accessToken = accessToken,
                                onDeleteListener = RemoveFileAction(file, viewModel)
                            )
                        }
                    }
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The input row has a maximum height of 120dp, so a long text grows only up to
                    // that height. Icons align to the bottom while the editor is centred
                    // vertically.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 120.dp)
                            .background(MaterialTheme.colorScheme.surfaceContainerLow, MaterialTheme.shapes.large)
                            .padding(4.dp),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // While an upload is in progress, a spinner replaces the attachment
                        // button, so the attach sheet cannot be opened until loading ends.
                        if (isLoadingUpload) {
                            CircleLoading(Modifier.size(28.dp).padding(4.dp))
                        } else {
                            Image(
                                vectorIconAttachment(MaterialTheme.colorScheme.outline),
                                null,
                                Modifier
                                    .size(28.dp)
                                    .clip(CircleShape)
                                    .clickable { showAttachFileBottomSheet = true }
                                    .padding(4.dp)
                            )
                        }

                        Spacer(Modifier.width(4.dp))

                        // The first callback stores the reported text and its markdown. The second
                        // hides the member sheet. The third records the reported selection as the
                        // mention insertion point and expands the member sheet.
                        MarkdownEditorContent(
                            Modifier.weight(1f).align(Alignment.CenterVertically),
                            MaterialTheme.colorScheme.onSurface.toArgb(),
                            MaterialTheme.colorScheme.outline.toArgb(),
                            stringResource(R.string.text_comment),
                            builder,
                            selectionEditText,
                            { text ->
                                editable = text
                                // Conversion runs on every text change, so markdown always matches
                                // the editor, and the send button is enabled as soon as it is
                                // non-empty.
                                markdown = ConverterSpannedToMarkdown().convert(text)
                            },
                            {
                                // The sheet's suspend functions need a coroutine, so they are
                                // launched in the remembered composition scope.
                                scope.launch { scaffoldState.bottomSheetState.hide() }
                            },
                            { selection ->
                                selectionStart = selection
                                scope.launch { scaffoldState.bottomSheetState.expand() }
                            }
                        )

                        Spacer(Modifier.width(4.dp))

                        // The mention icon turns primary while the member sheet is visible, which
                        // shows that picking a member will insert at the cursor.
                        Image(
                            vectorIconMention(
                                if (scaffoldState.bottomSheetState.isVisible) MaterialTheme.colorScheme.primary
                                else MaterialTheme.colorScheme.outline
                            ),
                            null,
                            Modifier
                                .size(28.dp)
                                .clip(CircleShape)
                                .clickable {
                                    // Inserts "@" at the recorded position, pushes the same
                                    // Editable back to the editor and moves the cursor past it.
                                    // For example, a selectionStart of 5 gives a cursor of 6. Then
                                    // it opens the member list.
                                    scope.launch {
                                        editable.insert(selectionStart, "@")
                                        builder = editable
                                        selectionEditText = selectionStart + 1
                                        scaffoldState.bottomSheetState.expand()
                                    }
                                }
                                .padding(4.dp)
                        )

                        Spacer(Modifier.width(4.dp))

                        // Send is enabled only when no upload is running and there is either text
                        // or at least one uploaded file. A message made only of attachments is
                        // allowed.
                        Image(
                            vectorIconArrowUpFill(
                                if (!isLoadingUpload && (markdown.isNotEmpty() || filesUploaded.value.isNotEmpty())) MaterialTheme.colorScheme.primary
                                else MaterialTheme.colorScheme.outline
                            ),
                            null,
                            Modifier
                                .size(28.dp)
                                .clip(CircleShape)
                                .clickable(enabled = !isLoadingUpload && (markdown.isNotEmpty() || filesUploaded.value.isNotEmpty())) {
                                    // Uploaded files go in front of the text as markdown images
                                    var files = ""
                                    // Each uploaded file adds one image line. For example, links a
                                    // and b give "![](a)\n\n![](b)\n\n" followed by the markdown
                                    // text.
                                    filesUploaded.value.forEach { file ->
                                        files += "![](${file.link})\n\n"
                                    }
                                    // The parent id is null unless a reply preview is active.
                                    createCommentListener(files + markdown, replyParentComment?.id)
                                    // Clearing happens in place before the reset below.
                                    // Reassigning builder afterwards makes the editor show the
                                    // now-empty Editable.
                                    editable.clear()
                                    markdown = ""
                                    selectionEditText = 0
                                    selectionStart = 0
                                    // Cursor, reply target and attachments are all reset, so the
                                    // next comment starts with no parent and no files.
                                    replyParentComment = null
                                    builder = editable
                                    // This asks the view model to drop the uploaded files, which
                                    // empties the strip and the prefix for the next send.
                                    viewModel.setEvent(CommentsDealSettingsContract.Event.ClearFiles)
                                }
                                .padding(4.dp)
                        )
                    }
                }
            }
        }
    ) { padding ->
        // Members list takes 40dp per row, at most six rows, on top of the bottom bar
        var sheetPeekHeight = (if (fetchMembers.value.size > 6) 240 else fetchMembers.value.size * 40).dp + bottomBarHeight + 14.dp
        // While the sheet is visible, the peek height is capped at the measured screen height.
        // When hidden, it is 0 so no strip shows. For example, 3 members with a 64dp bar give
        // 3*40+64+14 = 198dp. 10 members give 240+64+14 = 318dp.
        if (sheetState.isVisible) {
            if (sheetPeekHeight > scaffoldHeight) {
                sheetPeekHeight = scaffoldHeight
            }
        } else {
            sheetPeekHeight = 0.dp
        }

        // The sheet has no drag handle and a transparent container over the comment list. Its list
        // is padded by the bottom-bar height so the last member row is not hidden behind the
        // composer.
        BottomSheetScaffold(
            sheetContent = {
                LazyColumn(modifier = Modifier.fillMaxWidth().padding(bottom = bottomBarHeight)) {
                    // Each row is 40dp tall, which matches the 40dp-per-row figure used in the
                    // peek-height calculation.
                    items(fetchMembers.value) { member ->
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .clickable {
                                    // The mention is the member's name, or else the email, or else
                                    // "", followed by one space. It is inserted at selectionStart
                                    // and the cursor moves past it. For example, "Ann " at
                                    // position 10 puts the cursor at 14.
                                    val mention = "${member.name ?: member.email ?: ""} "
                                    editable.insert(selectionStart, mention)
                                    builder = editable
                                    selectionEditText = selectionStart + mention.length
                                }
                                .padding(horizontal = 16.dp),
                            text = member.name ?: member.email ?: "",
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            },
            scaffoldState = scaffoldState,
            sheetPeekHeight = sheetPeekHeight,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            sheetContainerColor = MaterialTheme.colorScheme.surfaceBright,
            sheetTonalElevation = 3.dp,
            sheetDragHandle = {},
            containerColor = Color.Transparent
        ) {
            // Opening a comment's settings sets the sheet flag and the comment id, and always
            // starts on the action view rather than the reaction-users view.
            CommentsDealSettingsContent(
                modifier = Modifier.fillMaxSize(),
                commentsItems = commentsItems,
                contentPadding = padding,
                listState = listState,
                userId = userId.value,
                isDevApp = isDevApp.value,
                emojis = emojis,
                workspaceId = workspaceId,
                timeZone = timeZone,
                accessToken = accessToken,
                viewModel = viewModel,
                context = context,
                showPreviewGalleryListener = showPreviewGalleryListener,
                commentSettingsListener = { id ->
                    showActionCommentSettings.value = Triple(true, false, id)
                }
            )
        }
    }

    // The choice ids map to actions in applyListener: 0 takes a photo, 1 picks images, 2 picks any
    // files.
    if(showAttachFileBottomSheet) {

        val items = mutableListOf(
            ChooseActionImageItemModel(
                0, stringResource(R.string.text_take_photo), vectorIconPhoto(
                    MaterialTheme.colorScheme.primary
                ), false
            ),
            ChooseActionImageItemModel(
                1, stringResource(R.string.text_upload_gallery), vectorIconAddImage(
                    MaterialTheme.colorScheme.primary
                ), false
            ),
            ChooseActionImageItemModel(
                2, stringResource(R.string.text_attached), vectorIconAttachment(
                    MaterialTheme.colorScheme.primary
                ), false
            )
        )

        ChooseBottomSheetDialog(
            title = stringResource(R.string.title_select_action),
            showEmptyItem = false,
            values = items,
            applyListener = { index ->
                when (index) {
                    // Gallery picking is limited to image MIME types, and each result is uploaded
                    // as an image.
                    1 -> pickImageLauncher.launch("image/*")
                    0 -> {
                        // If camera permission is already granted, the photo is taken at once.
                        // Otherwise the permission is requested, and the photo is taken in the
                        // permission callback.
                        if (ContextCompat.checkSelfPermission(
                                context, Manifest.permission.CAMERA
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            val imageUri = ComposeFileProvider.getImageUri(context)
                            uriImage = imageUri
                            pictureLauncher.launch(imageUri)
                        } else {
                            permissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    }

                    2 -> {
                        pickFileLauncher.launch("*/*")
                    }
                }
                showAttachFileBottomSheet = false
            },
            dismissListener = { showAttachFileBottomSheet = false }
        )
    }

    // The action sheet appears while the first flag is true. The second flag chooses between the
    // action list and the list of users who reacted.
    if(showActionCommentSettings.value.first) {
        // If no comment in the current list has the stored id, nothing is drawn, even though the
        // flag stays true.
        val comment = comments.find {
            it.id == showActionCommentSettings.value.third
        }

        if(comment != null) {
            // Each reaction becomes (reaction id, emoji or "?", whether the current user is among
            // its users). The dialog uses this to mark the user's own reactions.
            val allReactionsForDialog = comment.reactions?.map {
                Triple(it.id, it.emoji ?: "?", it.users?.firstOrNull { user -> user.id == userId.value } != null)
            } ?: listOf()

            // Flattens reactions into one entry per user per reaction. For example, reaction A
            // with two users and reaction B with one give three entries. A user who reacted twice
            // appears twice.
            val allReactionsFull = mutableListOf<Pair<MultipleItemModel, String>>()
            comment.reactions?.forEach { reaction ->
                reaction.users?.forEach { user ->
                    allReactionsFull.add(
                        Pair(
                            MultipleItemModel(
                                id = user.id,
                                title = user.name ?: user.email ?: "",
                                logo = user.logo ?: ""
                            ),
                            reaction.emoji ?: "?"
                        )
                    )
                }
            }

            // Item ids 0 and 1 (summary row and divider) are added only when the comment has
            // reactions. Ids 2 (reply), 3 (separator) and 4 (delete) are always present.
            val items = mutableListOf<Any>().apply {
                if(allReactionsFull.isNotEmpty())
                {
                    add(
                        CustomSelectedItemModel(
                            id = 0,
                            content = {
                                Row(
                                    modifier = Modifier.fillMaxWidth().height(40.dp).clickable {
                                        // Tapping the summary switches the sheet to the
                                        // reaction-users view while keeping the sheet open and the
                                        // comment id.
                                        showActionCommentSettings.value = showActionCommentSettings.value.copy(second = true)
                                    },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Spacer(Modifier.width(16.dp))

                                    Image(vectorIconHeartEmpty(MaterialTheme.colorScheme.primary), null, Modifier.size(24.dp))

                                    Spacer(Modifier.width(12.dp))

                                    Text(
                                        modifier = Modifier.fillMaxWidth().weight(1f),
                                        text = pluralStringResource(id = R.plurals.reactionCount, count = allReactionsFull.size, allReactionsFull.size),
                                        color = MaterialTheme.colorScheme.onSurface,
                                        style = MaterialTheme.typography.bodyMedium
                                    )

                                    // Shows at most three avatars at 20dp, overlapping by 6dp.
                                    MultipleValuesContent(
                                        size = 20.dp,
                                        spacing = (-6).dp,
                                        maxVisible = 3,
                                        items = allReactionsFull.map { it.first }
                                    )

                                    Spacer(Modifier.width(16.dp))
                                }
                            }
                        )
                    )

                    add(CustomSelectedItemModel(
                        id = 1,
                        content = {
                            HorizontalDivider(
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    ))
                }

                add(
                    ChooseActionImageItemModel(
                        id = 2,
                        title = stringResource(R.string.title_answer),
                        image = vectorIconBaclleft(MaterialTheme.colorScheme.primary),
                        selected = false
                    )
                )

                add(
                    CustomSelectedItemModel(
                        id = 3,
                        content = {
                            Spacer(modifier = Modifier
                                .heightIn(min = 1.dp)
                                .fillMaxWidth()
                                .alpha(0.12f)
                                .background(MaterialTheme.colorScheme.onSurface)
                            )
                        }
                    )
                )

                add(
                    ChooseActionImageItemModel(
                        id = 4,
                        title = stringResource(R.string.title_delete),
                        image = vectorIconTrash(MaterialTheme.colorScheme.primary),
                        selected = false
                    )
                )
            }

            // In the users view, the title becomes the back label and isBack is true. The back
            // callback returns the sheet to the action list.
            CommentSettingsBottomSheet(
                title = stringResource(if(showActionCommentSettings.value.second) R.string.title_back else R.string.title_select_action),
                reactions = allReactionsForDialog,
                fullReactions = allReactionsFull,
                isBack = showActionCommentSettings.value.second,
                items = items,
                onDismiss = {
                    showActionCommentSettings.value = Triple(false, false, null)
                },
                onReactionClick = { index ->
                    when(index) {
                        // Sets the reply target for the composer's preview and closes the sheet.
                        2 -> {
                            replyParentComment = comment
                            showActionCommentSettings.value = Triple(false, false, null)
                        }
                        4 -> {
                            // Only the confirmation is opened here. The action sheet state and its
                            // id are left in place for the confirmation to read.
                            stateDeleteComment = true
                        }
                    }
                },
                onEmojiClick = { reactionId ->
                    if (!comment.dealId.isNullOrEmpty() && workspaceId != null) {
                        viewModel.setEvent(
                            CommentsDealSettingsContract.Event.ToogleReaction(
                                comment.dealId ?: "",
                                userId.value,
                                comment.id,
                                reactionId,
                                workspaceId
                            )
                        )
                    }
                },
                onBackClick = {
                    showActionCommentSettings.value = showActionCommentSettings.value.copy(second = false)
                },
            )
        }
    }

    // Applying the deletion sends the stored id, if there is one, to onDeleteCommentListener and
    // closes both sheets. Dismissing closes only the confirmation, so the action sheet stays open.
    if(stateDeleteComment) {
        ConfirmActionBottomSheet(
            titleHeader = stringResource(R.string.title_delete_comment),
            description = AnnotatedString(stringResource(R.string.text_are_you_sure_that_to_delete_comment)),
            titleApply = stringResource(R.string.text_yes_delete),
            titleAlternative = stringResource(R.string.text_cancel),
            onApplyListener = {
                showActionCommentSettings.value.third?.let { id ->
                    onDeleteCommentListener(id)
                }

                stateDeleteComment = false
                showActionCommentSettings.value = Triple(false, false, null)
            },
            onDissmisListener = {
                stateDeleteComment = false
            }
        )
    }
}
