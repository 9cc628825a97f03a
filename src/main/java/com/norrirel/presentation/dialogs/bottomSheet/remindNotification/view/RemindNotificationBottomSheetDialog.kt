/*
 * Lets the user edit a task's reminder in a bottom sheet: the date, the time, a repeat switch, the
 * repeat frequency and step, and an end condition. newInstance packs a ReminderModel into the
 * arguments, onCreate unpacks them into mutable fields, and setupUI draws every button from those
 * fields. Each button opens a sub-dialog (calendar, time spinner, number spinner or option list)
 * whose callbacks write the chosen value back into a field and redraw only that label. Labels are
 * formatted with the stored time zone, 24-hour and day-first settings, read through the injected
 * use cases on each redraw. Effects from the view model either call the dismiss callback or show
 * an error toast.
 */
package com.norrirel.presentation.dialogs.bottomSheet.remindNotification.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.R
import com.norrirel.databinding.RemindNotificationBottomSheetBinding
import com.norrirel.domain.models.taskManager.reminder.ReminderModel
import com.norrirel.domain.usecase.base.settings.GetDefaultCalendarUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetStorageTimeZoneSettingsUseCase
import com.norrirel.domain.usecase.base.settings.NormalizationDateCalendarUseCase
import com.norrirel.presentation.dialogs.bottomSheet.NumberSpinnerBottomSheetDialog
import com.norrirel.presentation.dialogs.bottomSheet.TimeSpinnerBottomSheetDialog
import com.norrirel.presentation.dialogs.bottomSheet.calendar.CalendarBottomSheetDialog
import com.norrirel.presentation.dialogs.bottomSheet.default_.adapter.DefaultDataList
import com.norrirel.presentation.dialogs.bottomSheet.default_.adapter.DefaultItemModel
import com.norrirel.presentation.dialogs.bottomSheet.default_.view.DefaultBottomSheetDialog
import com.norrirel.presentation.dialogs.bottomSheet.reminder.RemindNotificationContract
import com.norrirel.presentation.dialogs.bottomSheet.reminder.RemindNotificationViewModel
import com.norrirel.utils.convertSecondToMillis
import com.norrirel.utils.showToast
import com.norrirel.utils.styleDateRemind
import com.norrirel.utils.styleTimeRemind
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class RemindNotificationBottomSheetDialog : Hilt_RemindNotificationBottomSheetDialog(),
    View.OnClickListener {
    /**
     * TAG is the fragment tag other screens can use when showing or finding this dialog.
     */
    companion object {
        val TAG: String = RemindNotificationBottomSheetDialog::class.java.name

        /**
         * A null reminder leaves only the task and workspace keys in the arguments, so onCreate
         * reads the missing keys as 0 or false. A time of 0 then makes setupUI fill in a default
         * time.
         */
        fun newInstance(
            taskId: Long,
            workspaceId: Long?,
            reminder: ReminderModel?
        ): RemindNotificationBottomSheetDialog {
            return RemindNotificationBottomSheetDialog().apply {
                arguments = bundleOf(
                    "TASK_ID" to taskId,
                    "ID_WORKSPACE" to workspaceId
                ).apply {
                    // These key strings, including "REPEAR_EVERY_TIME", must match the ones read
                    // in onCreate character for character, or the value comes back as 0.
                    reminder?.let {
                        putAll(
                            bundleOf(
                                "REMINDER_DAY" to it.day,
                                "REMINDER_TIME" to it.time,
                                "IS_REPEATED" to it.isRepeated,
                                "PERIOD" to it.period,
                                "REPEAR_EVERY_TIME" to it.repeatEveryTime,
                                "END_REPEAT_CONDITION" to it.endRepeatCondition,
                                "END_REPEAT_CONDITION_DATE" to it.endRepeatConditionDate
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Scoped to this fragment, so it lives as long as this dialog does and is not shared with the
     * calling screen.
     */
    private val remindNotificationViewModel: RemindNotificationViewModel by viewModels()
    lateinit var binding: RemindNotificationBottomSheetBinding

    @Inject
    lateinit var getDefaultCalendarUseCase: GetDefaultCalendarUseCase

    @Inject
    lateinit var getCurrentTimeZoneSettingsUseCase: GetStorageTimeZoneSettingsUseCase

    /**
     * Flow-based settings are read with first(), so each redraw takes the current value once and
     * does not follow later changes.
     */
    @Inject
    lateinit var getAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase

    @Inject
    lateinit var getIs24HoursSettingsUseCase: GetFlowIs24HoursSettingsUseCase

    @Inject
    lateinit var getIsDaysComeFirstSettingsUseCase: GetFlowIsDaysComeFirstSettingsUseCase

    @Inject
    lateinit var normalizationDateCalendarUseCase: NormalizationDateCalendarUseCase


    private var taskId: Long? = null
    private var workspaceId: Long? = null
    private var dialogBottomSheet: BottomSheetDialog? = null
    /**
     * Frequency index: 0 by clock (hours), 1 day, 2 week, 3 month, 4 year. setupUI maps any other
     * value to 0.
     */
    private var indexFrequency: Int? = null
    /**
     * End-condition index: 1 endless, 2 until a date, 3 a number of times. setupUI maps any other
     * value to 1.
     */
    private var indexEndReplay: Int? = null
    /**
     * Held in milliseconds (see the conversion in onCreate and currentGMTDate.getTimeInMillis in
     * setupUI).
     */
    internal var dateRemind: Long? = null
    /**
     * Held in seconds: setupUI and the time picker both divide milliseconds by 1000 before
     * storing, and onClick converts back before opening the picker.
     */
    internal var timeRemind: Long? = null
    private var isRepeated: Boolean = false
    /**
     * Holds a date in milliseconds when indexEndReplay is 2, and a repeat count when it is 3;
     * switching the end mode clears it.
     */
    internal var endDate: Long? = null
    /**
     * Step of the repetition, shown on btnEach; for example, 3 with frequency 2 reads as every 3
     * weeks.
     */
    private var indexEach: Int = 0


    /**
     * Starts as a no-op. The close button and a Success effect only call this callback; nothing in
     * this class calls dismiss() on the sheet itself.
     */
    private var dismissListener: () -> Unit = {}
    fun dismissListener(action: () -> Unit) {
        dismissListener = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their declared defaults (nulls, false, 0).
        arguments?.let {
            taskId = it.getLong("TASK_ID")
            // Bundle.getLong returns 0 for a key stored with a null value, so a null workspaceId
            // arrives here as 0, not null.
            workspaceId = it.getLong("ID_WORKSPACE")
            dateRemind = convertSecondToMillis(it.getLong("REMINDER_DAY"))
            timeRemind = it.getLong("REMINDER_TIME")
            isRepeated = it.getBoolean("IS_REPEATED")
            indexFrequency = it.getInt("PERIOD")
            indexEach = it.getInt("REPEAR_EVERY_TIME")
            indexEndReplay = it.getInt("END_REPEAT_CONDITION")
            // Only mode 2 holds a date in seconds; mode 3 holds a repeat count, kept as is.
            endDate = it.getLong("END_REPEAT_CONDITION_DATE")
                .let { d -> if (indexEndReplay == 2) convertSecondToMillis(d) else d }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.remind_notification_bottom_sheet, container, false
        )

        return binding.root
    }

    /**
     * setupUI runs first so the views and the field defaults it fills are in place before effects
     * can arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupObserver()
    }

    private fun setupUI() {
        // The listener only copies the switch state into isRepeated, so setting isChecked right
        // after it just writes back the value already held.
        binding.scSwitch.setOnCheckedChangeListener(checkChangeListener)
        binding.scSwitch.isChecked = isRepeated

        // A time below 1, such as the 0 read when no reminder was passed, means unset, so a
        // default of the current time plus one hour is built.
        if (timeRemind == null || timeRemind!! < 1) {
            val currentGMTDate = Calendar.getInstance()
            lifecycleScope.launch {
                val timeZone = getCurrentTimeZoneSettingsUseCase.execute()

                // Shift by the stored time zone's offset in whole hours
                val offset =
                    TimeZone.getTimeZone(timeZone).getOffset(currentGMTDate.timeInMillis) / (60 * 60 * 1000)

                currentGMTDate.add(Calendar.HOUR_OF_DAY, offset)
            }
            // Example: at 10:15 this moves the calendar to 11:15, stored as epoch seconds in
            // timeRemind.
            currentGMTDate.add(Calendar.HOUR_OF_DAY, 1)
            timeRemind = currentGMTDate.getTimeInMillis() / 1000
            // The date is filled only when it is also missing, so an existing reminder date is
            // kept even when its time was unset.
            if (dateRemind == null || dateRemind!! < 1) {
                dateRemind = currentGMTDate.getTimeInMillis()
            }
        }

        binding.header.tvTitle.text = getString(R.string.title_remind_notification)

        // Called before the when below normalizes the index: 0 hides the end-date views, and null
        // leaves them as laid out.
        updateEndReplay()


        // Any value other than 2 or 3 (0 from missing arguments, or null) becomes 1, so later code
        // can compare the index against 1 to 3.
        val endReplayStringId = when (indexEndReplay) {
            2 -> {
                R.string.text_before_date
            }

            3 -> {
                R.string.text_several_times
            }

            else -> {
                indexEndReplay = 1
                R.string.text_endlessly
            }
        }
        binding.btnEndReplay.text = getString(endReplayStringId)

        // In mode 3 the count is shown as plain digits. In mode 1 the button was already hidden by
        // updateEndReplay, so its text is not visible.
        lifecycleScope.launch {
            if (endDate != null) {
                if (indexEndReplay != null && indexEndReplay == 2) {
                    binding.btnEndDate.styleDateRemind(
                        date = endDate,
                        isDaysComeFirst = getIsDaysComeFirstSettingsUseCase.execute().first(),
                        timeZone = getCurrentTimeZoneSettingsUseCase.execute() ?: TimeZone.getDefault().id
                    )
                } else {
                    binding.btnEndDate.text = endDate.toString()
                }
            }
        }


        // Example: a stored PERIOD of 4 shows the by-year label; 0, null or 7 all fall back to by
        // clock and reset the index to 0.
        val frequencyStringId = when (indexFrequency) {
            1 -> {
                R.string.text_by_day
            }

            2 -> {
                R.string.text_by_week
            }

            3 -> {
                R.string.text_by_month
            }

            4 -> {
                R.string.text_by_year
            }

            else -> {
                indexFrequency = 0
                R.string.text_by_clock
            }
        }

        binding.btnFrequency.text = getString(frequencyStringId)
        // Runs after indexFrequency is normalized so the unit label matches the frequency button;
        // a step of 0 is shown as "0".
        updateIndoEach()
        binding.btnEach.text = indexEach.toString()

        // The hints only show while a button has no text, for example after a reset clears it.
        binding.btnEndDate.hint = "dd.MM.yyyy"
        binding.btnDateRemind.hint = "dd.MM.yyyy"
        // A null stored time zone falls back to the device's default zone id.
        lifecycleScope.launch {
            binding.btnDateRemind.styleDateRemind(
                date = dateRemind,
                isDaysComeFirst = getIsDaysComeFirstSettingsUseCase.execute().first(),
                timeZone = getCurrentTimeZoneSettingsUseCase.execute() ?: TimeZone.getDefault().id
            )
            binding.btnTimeRemind.styleTimeRemind(
                time = timeRemind,
                is24Hours = getIs24HoursSettingsUseCase.execute().first(),
                timeZone = getCurrentTimeZoneSettingsUseCase.execute() ?: TimeZone.getDefault().id
            )
        }

        binding.header.btnClose.setOnClickListener(this)
        binding.btnDateRemind.setOnClickListener(this)
        binding.btnEndDate.setOnClickListener(this)
        binding.btnTimeRemind.setOnClickListener(this)
        binding.btnFrequency.setOnClickListener(this)
        binding.btnEach.setOnClickListener(this)
        binding.btnEndReplay.setOnClickListener(this)
        binding.btnApply.setOnClickListener(this)
        binding.btnReset.setOnClickListener(this)
    }

    /**
     * Collection runs only while the fragment is at least STARTED, so effects emitted while it is
     * stopped wait until it starts again.
     */
    fun setupObserver() {
        remindNotificationViewModel.effect
            .flowWithLifecycle(
                lifecycle, Lifecycle.State.STARTED
            )
            .onEach {
                when (it) {
                    is RemindNotificationContract.Effect.Success -> {
                        dismissListener()
                    }

                    is RemindNotificationContract.Effect.Error -> {
                        showToast(
                            requireContext(),
                            getString(R.string.text_failed_to_save_settings)
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The parent is the sheet container that holds this fragment's view. Clearing its
        // background lets the layout's own background show.
        val parentView = view?.parent as View
        parentView.setBackgroundColor(Color.TRANSPARENT)
        val params = parentView.layoutParams as CoordinatorLayout.LayoutParams
        params.width = FrameLayout.LayoutParams.MATCH_PARENT
        // Height depends on the switch state at this moment: a repeating reminder takes the full
        // height for the extra rows. Toggling the switch later does not resize the sheet.
        params.height = if (!isRepeated) {
            WindowManager.LayoutParams.WRAP_CONTENT
        } else {
            FrameLayout.LayoutParams.MATCH_PARENT
        }
        parentView.layoutParams = params
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // design_bottom_sheet is the Material container id inside BottomSheetDialog, so the
        // behavior is taken from it only once the dialog is shown.
        dialog.setOnShowListener { di ->
            var d = (di as BottomSheetDialog)
            var bottomSheet: FrameLayout = d.findViewById(R.id.design_bottom_sheet)!!
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            behavior.state =
                if (!isRepeated) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, dragging the sheet down hides it instead of stopping in the
            // collapsed state.
            behavior.skipCollapsed = true
        }

        dialogBottomSheet = dialog
        return dialog
    }

    /**
     * Each branch that opens a sub-dialog writes its result back into a field and redraws only the
     * matching label.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnClose -> {
                dismissListener()
            }

            // What the end button edits depends on the end mode: a date picker for 2, a number
            // picker for 3, and nothing for 1, where the button is hidden.
            R.id.btnEndDate -> {
                when (indexEndReplay) {
                    2 -> {
                        val dialog = CalendarBottomSheetDialog.newInstance(
                            date = endDate
                        )
                        // The picked date replaces endDate in milliseconds and is redrawn through
                        // setStyleDateRemind with the date settings.
                        dialog.applyListener {
                            dialog.lifecycleScope.launch {
                                endDate = it
                                setStyleDateRemind()
                            }

                            dialog.dismiss()
                        }
                        dialog.canselListener {
                            dialog.dismiss()
                        }
                        dialog.show(
                            parentFragmentManager, CalendarBottomSheetDialog.TAG
                        )
                    }

                    // In count mode endDate holds a plain number, so it is narrowed to Int for the
                    // spinner and widened back on apply.
                    3 -> {
                        val dialog = NumberSpinnerBottomSheetDialog.newInstance(
                            title = getString(R.string.title_select_number),
                            number = endDate?.toInt()
                        )
                        dialog.apply {
                            applyListener {
                                // Reset clears both the count and its label, leaving the "0" hint
                                // visible.
                                endDate = it.toLong()
                                updateEndDate("$it")
                                dialog.dismiss()
                            }
                            resetListener {
                                endDate = null
                                updateEndDate("")

                                dialog.dismiss()
                            }
                            canselListener {
                                dialog.dismiss()
                            }
                        }
                        dialog.show(
                            parentFragmentManager, NumberSpinnerBottomSheetDialog.TAG
                        )
                    }
                }
            }

            R.id.btnDateRemind -> {
                val dialog = CalendarBottomSheetDialog.newInstance(
                    date = dateRemind
                )
                dialog.applyListener {
                    dialog.lifecycleScope
                        .launch {
                            dateRemind = it
                            updateDateRemind()
                        }
                    dialog.dismiss()
                }
                dialog.canselListener {
                    dialog.dismiss()
                }
                dialog.show(
                    parentFragmentManager, CalendarBottomSheetDialog.TAG
                )
            }

            R.id.btnTimeRemind -> {
                // The spinner works in milliseconds, while timeRemind is in seconds.
                val time = convertSecondToMillis(timeRemind)
                lifecycleScope.launch {
                    // The time zone is read before the dialog is built, so the spinner opens only
                    // after the setting has been read.
                    val timeZone = getCurrentTimeZoneSettingsUseCase.execute() ?: TimeZone.getDefault().id
                    val dialog = TimeSpinnerBottomSheetDialog.newInstance(
                        false,
                        timeZone,
                        false,
                        getString(R.string.title_select_time),
                        time
                    )
                    dialog.applyListener {
                        // Example: 90,000 ms from the spinner is stored as 90 seconds.
                        timeRemind = it / 1000
                        updateTimeRemind()
                        dialog.dismiss()
                    }
                    // A reset leaves timeRemind null, which saveReminder then reports as a missing
                    // time.
                    dialog.resetListener {
                        timeRemind = null
                        updateTimeRemind()
                        dialog.dismiss()
                    }
                    dialog.canselListener {
                        dialog.dismiss()
                    }
                    dialog.show(
                        parentFragmentManager, TimeSpinnerBottomSheetDialog.TAG
                    )
                }
            }

            // Apply and Reset both go through the same date and time checks in saveReminder,
            // differing only in the flag passed.
            R.id.btnApply -> {
                saveReminder(true)
            }

            R.id.btnReset -> {
                saveReminder(false)
            }

            // The item ids match the indexFrequency values, and the item equal to the current
            // index is marked selected.
            R.id.btnFrequency -> {
                val list = listOf(
                    DefaultItemModel(
                        0,
                        getString(R.string.text_by_clock),
                        indexFrequency == 0
                    ),
                    DefaultItemModel(1, getString(R.string.text_by_day), indexFrequency == 1),
                    DefaultItemModel(2, getString(R.string.text_by_week), indexFrequency == 2),
                    DefaultItemModel(
                        3,
                        getString(R.string.text_by_month),
                        indexFrequency == 3
                    ),
                    DefaultItemModel(
                        4,
                        getString(R.string.text_by_year),
                        indexFrequency == 4
                    ),
                )

                // The callback gets the chosen id and its label; the unit text is refreshed so,
                // for example, id 2 shows the week unit.
                showBottomDialog(
                    DefaultDataList(getString(R.string.title_select_frequency), list)
                ) { index, frequent ->
                    indexFrequency = index
                    binding.btnFrequency.text = frequent
                    updateIndoEach()
                }
            }

            R.id.btnEach -> {
                val dialog = NumberSpinnerBottomSheetDialog.newInstance(
                    title = getString(R.string.title_select_number),
                    number = indexEach
                )
                dialog.apply {
                    applyListener {
                        indexEach = it
                        setEachText("$it")
                        dialog.dismiss()
                    }
                    resetListener {
                        indexEach = 0
                        setEachText("")
                        dialog.dismiss()
                    }
                    canselListener {
                        dialog.dismiss()
                    }
                }
                dialog.show(
                    parentFragmentManager, NumberSpinnerBottomSheetDialog.TAG
                )
            }

            // This picker offers only modes 1 and 2, so within this class mode 3 can come only
            // from the arguments.
            R.id.btnEndReplay -> {
                val list = listOf(
                    DefaultItemModel(
                        1,
                        getString(R.string.text_endlessly),
                        indexEndReplay == 1
                    ),
                    DefaultItemModel(
                        2,
                        getString(R.string.text_before_date),
                        indexEndReplay == 2
                    ),
                )

                // endDate is cleared on any change because a date in milliseconds and a repeat
                // count do not carry over between modes.
                showBottomDialog(
                    DefaultDataList(getString(R.string.title_select_end_replay), list)
                ) { index, endRepeat ->
                    indexEndReplay = index
                    updateEndReplay()
                    endDate = null
                    binding.btnEndDate.text = ""
                    binding.btnEndReplay.text = endRepeat
                }
            }
        }
    }

    /**
     * Resets the button background first, clearing the error background that saveReminder may have
     * set.
     */
    private fun updateTimeRemind() {
        binding.btnTimeRemind.setBackgroundResource(R.drawable.default_background)
        lifecycleScope.launch {
            binding.btnTimeRemind.styleTimeRemind(
                time = timeRemind,
                is24Hours = getIs24HoursSettingsUseCase.execute().first(),
                timeZone = getCurrentTimeZoneSettingsUseCase.execute() ?: TimeZone.getDefault().id
            )
        }
    }


    /**
     * Same pattern as updateTimeRemind: clears the error background, then formats dateRemind with
     * the day-first and time zone settings.
     */
    fun updateDateRemind() {
        binding.btnDateRemind.setBackgroundResource(R.drawable.default_background)
        lifecycleScope.launch {
            binding.btnDateRemind.styleDateRemind(
                date = dateRemind,
                isDaysComeFirst = getIsDaysComeFirstSettingsUseCase.execute().first(),
                timeZone = getCurrentTimeZoneSettingsUseCase.execute() ?: TimeZone.getDefault().id
            )
        }
    }

    private fun updateEndDate(text: String) {
        binding.btnEndDate.text = text
    }

    /**
     * Formats endDate as a date, so it is used only after a date is picked in mode 2.
     */
    fun setStyleDateRemind() {
        lifecycleScope.launch {
            binding.btnEndDate.styleDateRemind(
                date = endDate,
                isDaysComeFirst = getIsDaysComeFirstSettingsUseCase.execute().first(),
                timeZone = getCurrentTimeZoneSettingsUseCase.execute() ?: TimeZone.getDefault().id
            )
        }
    }


    /**
     * Changing the switch only records the flag; the sheet's height and state were fixed when it
     * was laid out and shown.
     */
    val checkChangeListener: CompoundButton.OnCheckedChangeListener =
        object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                isRepeated = isChecked
            }

        }


    private fun setEachText(text: String) {
        binding.btnEach.text = text
    }

    /**
     * Unit text for the step: 1 days, 2 weeks, 3 months, 4 years; 0 or null falls to hours.
     */
    private fun updateIndoEach() {
        binding.tvIndoEach.text = getString(
            when (indexFrequency) {
                1 -> {
                    R.string.text_remind_days
                }

                2 -> {
                    R.string.text_remind_week
                }

                3 -> {
                    R.string.text_remind_months
                }

                4 -> {
                    R.string.text_remind_years
                }

                else -> {
                    R.string.text_remind_hours
                }
            }
        )
    }

    /**
     * Mode 1 hides the end row, 2 shows it titled as an end date with a date hint, and 3 shows it
     * titled as a number of times with hint "0". A null index leaves the views untouched.
     */
    private fun updateEndReplay() {
        indexEndReplay?.let {
            if (it > 1) {
                binding.tvTitleEndDate.visibility = View.VISIBLE
                binding.btnEndDate.visibility = View.VISIBLE
                if (it > 2) {
                    binding.tvTitleEndDate.text = getString(R.string.text_number_times)
                    binding.btnEndDate.hint = "0"
                } else {
                    binding.tvTitleEndDate.text = getString(R.string.title_end_date)
                    binding.btnEndDate.hint = "dd.MM.yyyy"
                }
            } else {
                binding.tvTitleEndDate.visibility = View.GONE
                binding.btnEndDate.visibility = View.GONE
            }
        }
    }

    /**
     * The onApply callback decides what the chosen index means; this method only shows the list
     * and closes it.
     */
    private fun showBottomDialog(
        parcelizeModel: DefaultDataList,
        onApply: (index: Int, frequent: String) -> Unit
    ) {
        val dialog = DefaultBottomSheetDialog.newInstance(parcelizeModel)
        dialog.apply {
            applyListener {
                // The result list carries the chosen id as a string at position 0 and its label at
                // position 1.
                onApply.invoke(it[0].toInt(), it[1])
                dialog.dismiss()
            }
            dismissListener {
                dialog.dismiss()
            }
        }
        dialog.show(parentFragmentManager, DefaultBottomSheetDialog.TAG)
    }

    /**
     * Checks the date before the time, so only one field is marked per call: with both missing,
     * only the date button turns to the error background until the user picks a date again.
     */
    private fun saveReminder(state: Boolean) {
        if (dateRemind == null || dateRemind!! < 1) {
            binding.btnDateRemind.setBackgroundResource(R.drawable.background_edit_text_error)
        } else if (timeRemind == null || timeRemind!! < 1) {
            binding.btnTimeRemind.setBackgroundResource(R.drawable.background_edit_text_error)
        } else {
            taskId?.let { }
        }
    }
}
