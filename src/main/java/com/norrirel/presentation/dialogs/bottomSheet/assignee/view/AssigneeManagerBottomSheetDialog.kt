package com.norrirel.presentation.dialogs.bottomSheet.assignee.view

import com.norrirel.presentation.dialogs.bottomSheet.BaseBottomSheetDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.R
import com.norrirel.databinding.AssigneeBottomSheetBinding
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.usecase.base.account.GetUserIdUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.presentation.dialogs.bottomSheet.assignee.tags.OnAssigneeTagClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Диалог выбора исполнителей.
 *
 * - Отображает выбранных исполнителей в виде тегов
 * - Фильтрует список участников по строке поиска
 * - Сообщает вызывающей стороне об изменениях через коллбеки
 *
 * @property viewModel [AssigneeManagerViewModel] Загрузка и фильтрация участников.
 * @property dismissListener Обработчик закрытия диалога.
 * @property bindAssigneeByTaskIdListener Получает текущий состав исполнителей после изменения.
 * @property addMemberByTaskIdListener Слушатель добавления участника.
 * @property revokeMemberByTaskIdListener Слушатель нажатия на крестик выбранного тега.
 */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class AssigneeManagerBottomSheetDialog :
    Hilt_AssigneeManagerBottomSheetDialog<AssigneeBottomSheetBinding>() {

    /**
     * Диалог, созданный в [onCreateDialog]; нужен для смены состояния листа.
     */
    private lateinit var dialogBottomSheet: BottomSheetDialog


    @Inject
    lateinit var getAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase

    @Inject
    lateinit var getUserIdUseCase: GetUserIdUseCase


    private val viewModel: AssigneeManagerViewModel by viewModels()

    /**
     * Идентификатор сущности из аргумента [KEY_ID_ENTITY].
     */
    private var entityId: String = ""

    /**
     * Тип сущности из аргумента [KEY_TYPE_ENTITY].
     */
    private var entityType: String = ""

    /**
     * Идентификатор рабочего пространства.
     */
    private var workspaceId: Long = 0L

    /**
     * Признак приватности сущности из аргумента [KEY_IS_PRIVATE].
     */
    private var isPrivate: Boolean = false

    /**
     * Участники, доступные для выбора.
     */
    private val assigneeItems: MutableList<MemberModel> = mutableListOf()


    /**
     * Every callback starts as a no-op, so calls made before the caller sets a listener do
     * nothing.
     */
    private var bindAssigneeByTaskIdListener: (List<MemberModel>) -> Unit = { }

    private var addMemberByTaskIdListener: (MemberModel) -> Unit = { }

    private var dismissListener: () -> Unit = { }

    private var revokeMemberByTaskIdListener: (MemberModel) -> Unit = { }

    /**
     * Обработчик нажатий на теги выбранных исполнителей.
     */
    private val onTagClickListener = object : OnAssigneeTagClickListener {

        /**
         * Убирает исполнителя из выбранных и возвращает его в список доступных.
         */
        override fun onTagCrossClick(position: Int, item: MemberModel) {
            revokeMemberByTaskIdListener(item)


            // A click can report a position that no longer exists once the tags have been rebuilt;
            // the tag is removed only when the index is still within the container. The revoke
            // callback above runs in either case.
            if (position < dataBinding.tagContainerLayout.childCount) {

                dataBinding.tagContainerLayout.removeTag(position)

                // The tags still shown are taken as the new selection. The caller receives that
                // selection, and the view model is re-initialised with the ids from it.
                dataBinding.tagContainerLayout.tags.filterNotNull()
                    .also { members ->
                        bindAssigneeByTaskIdListener(members)
                        viewModel.setEvent(AssigneeManagerContract.Event.Init(assignee = members.map { it.id }))
                    }
                // The removed member goes back to the front of the available list, so it is the
                // first one offered again.
                insertItemTag(item)
            }

        }

        override fun updateState(state: Boolean) {}
    }


    /**
     * Разворачивает лист при фокусе на поле поиска.
     */
    var focusSearch: View.OnFocusChangeListener = object : View.OnFocusChangeListener {

        // Gaining focus expands the sheet fully. Losing focus drops it back to half height.
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            updateStateDialog(hasFocus)
        }
    }

    /**
     * Передает строку поиска во viewModel при каждом изменении текста.
     */
    var searchRequest: TextWatcher = object : TextWatcher {
        override fun onTextChanged(request: CharSequence, start: Int, before: Int, count: Int) {
            // Every keystroke, including clearing the field, sends a new Init event with only the
            // search text.
            viewModel.setEvent(AssigneeManagerContract.Event.Init(query = request.toString()))
        }

        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    }


    /**
     * Устанавливает обработчик закрытия диалога.
     *
     * @param action Вызывается при закрытии диалога.
     */
    fun dismissListener(action: () -> Unit) {
        this.dismissListener = action
    }

    /**
     * Устанавливает обратный вызов получения текущего списка исполнителей.
     *
     * @param action Обработчик обновления данных назначений.
     */
    fun bindAssigneeByTaskIdListener(action: (List<MemberModel>) -> Unit) {
        this.bindAssigneeByTaskIdListener = action
    }

    /**
     * Устанавливает слушатель добавления участника.
     *
     * @param action Слушатель добавления участника.
     */
    fun addMemberByTaskIdListener(action: (MemberModel) -> Unit) {
        this.addMemberByTaskIdListener = action
    }

    /**
     * Устанавливает слушатель снятия исполнителя.
     *
     * Вызывается по клику на крестик тега.
     *
     * @param action Отзыв исполнителя.
     */
    fun revokeMemberByTaskIdListener(action: (MemberModel) -> Unit) {
        this.revokeMemberByTaskIdListener = action
    }

    /**
     * Добавляет участника в начало списка доступных.
     *
     * @param item Участник.
     */
    private fun insertItemTag(item: MemberModel){
        assigneeItems.add(0, item)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // newInstance accepts a nullable workspace id. A null value, or no value, comes back
            // as 0L.
            workspaceId = it.getLong("ID_WORKSPACE")
            isPrivate = it.getBoolean(KEY_IS_PRIVATE)
            // A missing string keeps the empty default and does not overwrite it with null.
            entityId = it.getString(KEY_ID_ENTITY) ?: entityId
            entityType = it.getString(KEY_TYPE_ENTITY) ?: entityType
            val users = it.getStringArrayList("ASSIGNEE_USERS")
            // Without an assignee list no Init event is sent here, and the view model keeps its
            // own starting state.
            if (users != null) {
                viewModel.setEvent(AssigneeManagerContract.Event.Init(assignee = users ,query = ""))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObserver()
    }


    override fun getLayoutRes(): Int = R.layout.assignee_bottom_sheet
    private fun setupUI() {
        configurationRecyclerView()
        dataBinding.header.tvTitle.text = getString(R.string.title_choose_performer)

        dataBinding.header.btnClose.setOnClickListener {
            this.dismiss()
        }

        dataBinding.tagContainerLayout.setOnTagClickListener(onTagClickListener)
        dataBinding.etSearch.onFocusChangeListener = focusSearch
        dataBinding.etSearch.addTextChangedListener(searchRequest)
    }


    private fun setupObserver() {
        // The flow is collected only while the view is at least STARTED. It is collected again
        // each time the view restarts, and every emission rebuilds the screen.
        viewModel.fetchMembers(isPrivate, entityId, entityType, workspaceId)
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { pair ->
                // first — выбранные исполнители, second — доступные участники
                pair?.let { (users, members) ->
                    dataBinding.tagContainerLayout.removeAllTags()
                    // Tags are rebuilt from scratch, so a tag's position always matches its index
                    // in users. onTagCrossClick relies on this.
                    dataBinding.tagContainerLayout.addAllTag(users)


                    // The available list is replaced whole, which drops members that insertItemTag
                    // added earlier.
                    assigneeItems.clear()
                    assigneeItems.addAll(members)
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Отключает анимации изменений и вложенную прокрутку списка тегов.
     */
    private fun configurationRecyclerView() {
        // The cast below expects the list to have a SimpleItemAnimator. It would fail if no
        // animator were set.
        dataBinding.rvTags.itemAnimator?.changeDuration = 0
        (dataBinding.rvTags.itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false
        dataBinding.rvTags.isNestedScrollingEnabled = false
        dataBinding.rvTags.setHasFixedSize(true)
    }


    /**
     * Разворачивает лист полностью или до половины высоты.
     *
     * @param isFull true — развернуть полностью.
     */
    private fun updateStateDialog(isFull: Boolean) {
        // This relies on dialogBottomSheet, which is assigned in onCreateDialog before any view
        // exists. The sheet container is looked up on every call.
        val sheet = dialogBottomSheet.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.state = if (isFull) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is looked up only once the dialog is shown and its content is
        // attached.
        dialog.setOnShowListener { d ->
            val bottomSheetDialog = d as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                R.id.design_bottom_sheet) as FrameLayout

            val behavior = BottomSheetBehavior.from(bottomSheet)
            // With skipCollapsed the sheet does not stop in the collapsed state. With isHideable
            // off it cannot be dragged down to hidden.
            behavior.skipCollapsed = true

            behavior.isHideable = false
        }
        dialogBottomSheet = dialog
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before the base class finishes dismissing. This happens for every way
        // the dialog closes, including the close button.
        dismissListener.invoke()
        super.onDismiss(dialog)
    }

    companion object {

        val TAG: String = AssigneeManagerBottomSheetDialog::class.java.name

        /** Ключ аргумента с идентификатором сущности. */
        const val KEY_ID_ENTITY: String = "ID_ENTITY"

        /** Ключ аргумента с признаком приватности. */
        const val KEY_IS_PRIVATE: String = "IS_PRIVATE"

        /** Ключ аргумента с типом сущности. */
        const val KEY_TYPE_ENTITY: String = "TYPE_ENTITY"



        /**
         * The assignee ids are stored under "ASSIGNEE_USERS" and the workspace id under
         * "ID_WORKSPACE". onCreate reads both keys by these literal names.
         */
        fun newInstance(
            entityId: String,
            entityType: String,
            entityPrivate: Boolean,
            workspaceId: Long?,
            assignee: ArrayList<String>
        ): AssigneeManagerBottomSheetDialog = AssigneeManagerBottomSheetDialog().apply {
            arguments = bundleOf(
                KEY_ID_ENTITY to entityId,
                KEY_TYPE_ENTITY to entityType,
                KEY_IS_PRIVATE to entityPrivate,
                "ID_WORKSPACE" to workspaceId,
                "ASSIGNEE_USERS" to assignee
            )
        }
    }
}
