/*
 * A bottom sheet that lets the user pick an avatar from tabbed pages, previews the current choice,
 * and hands the chosen AvatarSaveParamsObjectModel to a listener the caller supplies. newInstance
 * stores the starting URL and the mode in the arguments, and onCreate reads them back.
 * onViewCreated builds the pager, whose pages depend on the mode, and shows the starting URL. It
 * then observes the activity-scoped AvatarsViewModel, dismissing on a load error and redrawing the
 * preview from each avatarSelected value through one of three Glide helpers. Remove and Save call
 * the listener, and onDestroyView clears the selection held in the shared view model.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar

import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.norrirel.R
import com.norrirel.app.AppStart
import com.norrirel.base.BaseDataBindingFragment
import com.norrirel.databinding.BottomSheetAvatarSettingsBinding
import com.norrirel.dialogs.bottomSheet.avatar.adapter.pages.imagePicker.features.ImagePickerFragment
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.ObjectTypeEmojiAvatarModel
import com.norrirel.domain.models.base.avatar.ObjectTypeGalleryAvatarModel
import com.norrirel.domain.models.base.avatar.ObjectTypeIconAvatarModel
import com.norrirel.domain.models.base.avatar.ObjectTypeLinkAvatarModel
import com.norrirel.domain.models.base.avatar.ObjectTypeUloadAvatarModel
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.AvatarPagerFragmentStateAdapter
import com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.emoji.EmojiAvatarPageFragment
import com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.gallery.GalleryAvatarPageFragment
import com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.icons.ColorAndIconAvatarPageFragment
import com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.link.LinkAvatarPageFragment
import com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.unsplash.view.UnsplashAvatarPageFragment
import com.norrirel.presentation.dialogs.bottomSheet.avatar.viewModel.AvatarContract
import com.norrirel.presentation.dialogs.bottomSheet.avatar.viewModel.AvatarsViewModel
import com.norrirel.utils.adjustAlpha
import com.norrirel.utils.showToast

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseDataBindingFragment::class)
class AvatarsManagerBottomSheetDialog :
    Hilt_AvatarsManagerBottomSheetDialog<BottomSheetAvatarSettingsBinding>(),
    View.OnClickListener {

    companion object {
        private const val URL_AVATAR = "URL_AVATAR"
        private const val IS_CHANGE_AVATAR = "IS_CHANGE_AVATAR"
        val TAG: String = AvatarsManagerBottomSheetDialog::class.java.name

        /**
         * The url may be null, in which case onCreate leaves avatarOrigin at its initial value;
         * isChangeAvatar chooses which four pages the pager shows.
         */
        fun newInstance(url: String?, isChangeAvatar: Boolean) =
            AvatarsManagerBottomSheetDialog().apply {
                arguments = bundleOf(URL_AVATAR to url, IS_CHANGE_AVATAR to isChangeAvatar)
            }
    }

    /**
     * The link shown in the preview when the sheet opens, before any selection arrives.
     */
    private var avatarOrigin: String = ""
    private val viewModel: AvatarsViewModel by activityViewModels()
    private var isChangeAvatar = false
    /**
     * The latest non-null value seen on avatarSelected; Save passes it to the listener.
     */
    private var avatarData: AvatarSaveParamsObjectModel? = null
    /**
     * Holds the custom target from updateAvatarEmoji so later loads can cancel it; that target is
     * not bound to ivIcon, so clearing ivIcon alone would not stop it.
     */
    private var emojiTarget: SimpleTarget<Drawable>? = null
    /**
     * The default does nothing, so Remove and Save reach the caller only if uploadListener was
     * called before the click.
     */
    private var uploadListener: (body: AvatarSaveParamsObjectModel) -> Unit = {}

    @Inject
    lateinit var getAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase

    /**
     * Replaces the stored action, so only the most recently set listener is kept.
     */
    fun uploadListener(action: (body: AvatarSaveParamsObjectModel) -> Unit) {
        uploadListener = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            bundle.getString(URL_AVATAR)?.let {
                avatarOrigin = it
            }
            // getBoolean returns false when the key is absent, which selects the non-change page
            // set.
            isChangeAvatar = bundle.getBoolean(IS_CHANGE_AVATAR)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupUI runs first so the starting URL is drawn before the observer can replace it with
        // a selection.
        setupUI()
        setupObserver()
    }

    private fun setupObserver() {
        // Asks the view model to load the avatar list; both flows below are collected only while
        // the lifecycle is at least STARTED and restart when it returns there.
        viewModel.setEvent(AvatarContract.Event.GetAvatars)
        viewModel.effect.flowWithLifecycle(
            lifecycle, Lifecycle.State.STARTED
        ).onEach {
            when (it) {
                is AvatarContract.Effect.ErrorLoadAvatars -> {
                    // A failed list load closes the sheet and reports the error through a toast.
                    dismiss()
                    requireContext().showToast(getString(R.string.error_load_list))
                }
            }
        }.launchIn(lifecycleScope)

        viewModel.avatarSelected
            .flowWithLifecycle(
                lifecycle, Lifecycle.State.STARTED
            ).onEach {
                // Null emissions are ignored, so the preview and avatarData keep their last
                // values.
                it?.let {
                    avatarData = it
                    // This fallback background is used by the icon branch and the default branch
                    // when the avatar carries no colour.
                    val backgroundHex = it.objectColor?.backgroundHex ?: "#F8F8FB"
                    when (val avatar = it.objectAvatar) {
                        is ObjectTypeLinkAvatarModel -> {
                            avatar.objectId?.image?.let {
                                updateAvatarURL(it)
                            }
                        }

                        is ObjectTypeUloadAvatarModel -> {
                            avatar.objectId?.image?.let {
                                updateAvatarBitmap(it)
                            }
                        }

                        is ObjectTypeEmojiAvatarModel -> {
                            // Emoji avatars get 9dp padding on a fixed light background, icons get
                            // 20dp padding on the avatar's own colour, and gallery images get no
                            // padding.
                            val padding =
                                resources.getDimensionPixelOffset(R.dimen.default_size_9dp)
                            val backDef = "#F8F8FB"
                            avatar.objectURL?.let {
                                updateAvatarEmoji(it, padding, backDef)
                            }
                        }

                        is ObjectTypeIconAvatarModel -> {
                            val padding =
                                resources.getDimensionPixelOffset(R.dimen.default_size_20dp)
                            avatar.objectURL?.let {
                                updateAvatarEmoji(it, padding, backgroundHex)
                            }
                        }

                        is ObjectTypeGalleryAvatarModel -> {
                            avatar.objectURL?.let {
                                updateAvatarEmoji(it, 0, "#F8F8FB")
                            }
                        }

                        else -> {
                            // Clears any image so that only the coloured rounded background shows.
                            dataBinding.ivIcon.setImageDrawable(null)
                            // The cast throws if background_avatar_default is not a
                            // GradientDrawable, and Color.parseColor throws on a malformed hex
                            // string.
                            val drawable = ContextCompat.getDrawable(
                                requireContext(), R.drawable.background_avatar_default
                            ) as GradientDrawable
                            drawable.setColor(
                                adjustAlpha(
                                    Color.parseColor(backgroundHex),
                                    1f
                                )
                            )
                            dataBinding.ivIcon.background = drawable
                        }
                    }

                }
            }.launchIn(lifecycleScope)
    }

    private fun setupUI() {
        // The page order here must match the title mapping in TabLayoutMediator below; reordering
        // one list without the other mislabels the tabs.
        val fragments = if (isChangeAvatar) {
            listOf(
                ColorAndIconAvatarPageFragment.newInstance(),
                EmojiAvatarPageFragment.newInstance(),
                ImagePickerFragment.newInstance(),
                LinkAvatarPageFragment.newInstance()
            )
        } else {
            listOf(
                GalleryAvatarPageFragment.newInstance(),
                ImagePickerFragment.newInstance(),
                LinkAvatarPageFragment.newInstance(),
                UnsplashAvatarPageFragment.newInstance()
            )
        }

        dataBinding.viewPager.adapter = AvatarPagerFragmentStateAdapter(this, fragments)
        // In both modes the else branch covers position 3, the last of the four pages.
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager) { tab, position ->
            tab.text = getString(
                if (isChangeAvatar) {
                    when (position) {
                        0 -> R.string.title_colors_and_icons
                        1 -> R.string.title_emoji
                        2 -> R.string.title_upload_avatar
                        else -> R.string.title_link
                    }
                } else {
                    when (position) {
                        0 -> R.string.title_gallery
                        1 -> R.string.title_upload_avatar
                        2 -> R.string.title_link
                        else -> R.string.title_unsplash
                    }
                }
            )
        }.attach()

        // In change mode ivIcon is an 80dp square; otherwise it is full width and 80dp tall,
        // centred below the close button with 16dp side margins.
        val anchor = this.resources.getDimensionPixelSize(R.dimen.default_size_80dp)
        val params = RelativeLayout.LayoutParams(
            if (isChangeAvatar) anchor else RelativeLayout.LayoutParams.MATCH_PARENT,
            anchor
        )

        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        params.addRule(RelativeLayout.BELOW, R.id.btnClose)
        val paddingEnd = resources.getDimensionPixelSize(R.dimen.default_size_16dp)
        params.setMargins(
            paddingEnd,
            resources.getDimensionPixelSize(R.dimen.default_size_2dp),
            paddingEnd,
            0
        )
        dataBinding.ivIcon.layoutParams = params

        // Draws the starting avatar; selections from the observer overwrite it later.
        updateAvatarURL(avatarOrigin)

        dataBinding.btnClose.setOnClickListener(this)

        dataBinding.btnRemove.setOnClickListener(this)
        dataBinding.btnSave.setOnClickListener(this)

        dataBinding.viewPager.isUserInputEnabled = true
        // Pages at or beyond one page width from the centre are hidden. Pages in between are
        // shifted by width times -position, which cancels the pager's own slide, so the pages
        // stack in place and crossfade. For example, at position 0.25 the page moves back a
        // quarter of its width and its alpha becomes 0.75.
        dataBinding.viewPager.setPageTransformer { page, position ->
            when {
                position <= -1.0f || position >= 1.0f -> {
                    page.translationX = page.width * position
                    page.alpha = 0.0f
                }

                position == 0.0f -> {
                    page.translationX = page.width * position
                    page.alpha = 1.0f
                }

                else -> {
                    page.translationX = page.width * -position
                    page.alpha = 1.0f - abs(position)
                }
            }
        }
    }

    /**
     * Loads into a custom target rather than straight into ivIcon, so the padding and coloured
     * background are applied together with the image once it is ready.
     */
    private fun updateAvatarEmoji(link: String, pading: Int, backgroundHex: String) {
        // Cancels both the direct ivIcon request and any earlier emoji target, so a slower earlier
        // load cannot overwrite this one.
        Glide.with(dataBinding.root.context).clear(dataBinding.ivIcon)
        emojiTarget?.let { Glide.with(dataBinding.root.context).clear(it) }
        // The image is centre-cropped, given 4dp rounded corners and sized to ivIcon's current
        // pixel dimensions.
        emojiTarget = Glide.with(dataBinding.root.context).load(link).apply(
            RequestOptions().transforms(
                CenterCrop(),
                RoundedCorners(
                    dataBinding.root.resources.getDimensionPixelSize(R.dimen.default_size_4dp)
                )
            ).override(dataBinding.ivIcon.width, dataBinding.ivIcon.height)
        ).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.background_avatar_default)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    dataBinding.ivIcon.setPadding(pading, pading, pading, pading)
                    dataBinding.ivIcon.setImageDrawable(resource)
                    // The drawable comes from the application context through AppStart.instance
                    // and is recoloured with the given hex before it becomes the icon background.
                    val drawable = ContextCompat.getDrawable(
                        AppStart.instance.applicationContext, R.drawable.background_avatar_default
                    ) as GradientDrawable
                    drawable.setColor(
                        adjustAlpha(
                            Color.parseColor(backgroundHex),
                            1f
                        )
                    )
                    dataBinding.ivIcon.background = drawable
                }
            })
    }

    /**
     * Decodes the file on the calling thread, then hands the Bitmap to Glide with the same crop,
     * corner and size options as the URL path.
     */
    private fun updateAvatarBitmap(file: File) {
        val bitmap = BitmapFactory.decodeFile(file.path)

        // Clears the same two requests as the other helpers, so a pending emoji target cannot
        // later replace this bitmap.
        Glide.with(dataBinding.root.context).clear(dataBinding.ivIcon)
        emojiTarget?.let { Glide.with(dataBinding.root.context).clear(it) }

        Glide.with(dataBinding.root.context)
            .load(bitmap)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(), RoundedCorners(
                        dataBinding.root.resources.getDimensionPixelSize(R.dimen.default_size_4dp)
                    )
                )
                    .override(dataBinding.ivIcon.width, dataBinding.ivIcon.height)
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.background_avatar_default)
            .into(dataBinding.ivIcon)
    }

    /**
     * Used both for the starting avatar and for link-type selections; it loads straight into
     * ivIcon with the shared crop, corner and size options.
     */
    private fun updateAvatarURL(link: String) {
        Glide.with(dataBinding.root.context).clear(dataBinding.ivIcon)
        emojiTarget?.let { Glide.with(dataBinding.root.context).clear(it) }
        Glide
            .with(dataBinding.root.context)
            .load(link)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(), RoundedCorners(
                        dataBinding.root.resources.getDimensionPixelSize(R.dimen.default_size_4dp)
                    )
                ).override(dataBinding.ivIcon.width, dataBinding.ivIcon.height)

            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.background_avatar_default)
            .into(dataBinding.ivIcon)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnClose -> dismiss()
            R.id.btnRemove -> {
                // Remove sends a model with both fields null to the caller, then closes the sheet.
                uploadListener.invoke(AvatarSaveParamsObjectModel(null, null))
                dismiss()
            }

            R.id.btnSave -> {
                // Save forwards the last selection, if there is one. It then replaces avatarData
                // with an empty model and sends that to the view model as SetAvatar before
                // closing.
                avatarData?.let { uploadListener.invoke(it) }
                avatarData = AvatarSaveParamsObjectModel(null, null)
                viewModel.setEvent(AvatarContract.Event.SetAvatar(avatarData))
                dismiss()
            }
        }

    }

    override val layoutRes: Int
        get() = R.layout.bottom_sheet_avatar_settings

    /**
     * Turning off fit-to-contents and starting expanded makes the sheet open at full height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.isFitToContents = false
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Keep the sheet fully expanded whenever it settles
            dialog.behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                // Whenever the sheet settles as expanded, collapsed or half expanded, it is pushed
                // back to expanded. Dragging, settling and hidden states are not handled here.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED,
                        BottomSheetBehavior.STATE_COLLAPSED,
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
        }
        return dialog
    }

    override fun onDestroyView() {
        // The selection lives in an activity-scoped view model, so it is reset here so that a
        // later sheet does not start from this one's choice.
        viewModel.setEvent(AvatarContract.Event.SetAvatar(null))
        super.onDestroyView()
    }

}
