/*
 * Shows a bottom sheet where the user edits how a task repeats and reports the edited values back
 * through a callback. newInstance packs the starting values into fragment arguments, and onCreate
 * unpacks them into the private fields. setupUI then draws those fields and normalizes unknown
 * codes. onClick opens child pickers (number spinner, calendar, list) whose callbacks write the
 * fields and rebuild the tvInfo summary. Every call to dismiss, including the one from
 * onDestroyView, passes the current field values to the registered applyListener.
 */
package com.norrirel.presentation.dialogs.bottomSheet.repeating

import com.norrirel.presentation.dialogs.bottomSheet.BaseBottomSheetDialog
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.R
import com.norrirel.databinding.RepeatingBottomSheetBinding
import com.norrirel.domain.usecase.base.settings.GetDefaultCalendarUseCase
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase
import com.norrirel.domain.usecase.base.settings.GetStorageTimeZoneSettingsUseCase
import com.norrirel.domain.usecase.base.settings.NormalizationDateCalendarUseCase
import com.norrirel.presentation.dialogs.bottomSheet.NumberSpinnerBottomSheetDialog
import com.norrirel.presentation.dialogs.bottomSheet.calendar.CalendarBottomSheetDialog
import com.norrirel.presentation.dialogs.bottomSheet.default_.adapter.DefaultDataList
import com.norrirel.presentation.dialogs.bottomSheet.default_.adapter.DefaultItemModel
import com.norrirel.presentation.dialogs.bottomSheet.default_.view.DefaultBottomSheetDialog
import com.norrirel.utils.setDescriptionRepeat
import com.norrirel.utils.styleDateRemind
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Диалог для выбора повторения задачи
 */

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class RepeatingBottomSheetDialog :
    Hilt_RepeatingBottomSheetDialog<RepeatingBottomSheetBinding>(), View.OnClickListener {

    /**
     * Used after a calendar pick: an end date below 1 is replaced with the timeInMillis of the
     * calendar this returns.
     */
    @Inject
    lateinit var getDefaultCalendarUseCase: GetDefaultCalendarUseCase

    @Inject
    lateinit var getIsDaysComeFirstSettingsUseCase: GetFlowIsDaysComeFirstSettingsUseCase

    /**
     * Gives the time zone id used to format the end date; when it returns null, the device default
     * zone id is used instead.
     */
    @Inject
    lateinit var getCurrentTimeZoneSettingsUseCase: GetStorageTimeZoneSettingsUseCase

    /**
     * Applied to the date returned by the calendar picker before it is stored in endDate.
     */
    @Inject
    lateinit var normalizationDateCalendarUseCase: NormalizationDateCalendarUseCase

    /**
     * Read from arguments and passed unchanged to applyListener; no picker here changes it.
     */
    private var taskId: Long? = null

    private var enabled: Boolean? = null

    /**
     * Repeat every N units, shown on btnEach; the reset action in the btnEach picker sets it to 0
     * rather than null.
     */
    private var intervalNumber: Int? = null
    /**
     * After setupUI it is always one of "days", "weeks", "months" or "years", because null or any
     * other string is rewritten to "days".
     */
    private var customIntervalType: String? = null
    private var skipHoliday: Boolean? = null
    private var monthDay: Int? = null
    private var month: Int? = null

    //Дата повторения
    private var endRepeatNumber: Long? = null
    /**
     * Held in milliseconds, since onCreate multiplies the stored value by 1000; choosing a new end
     * condition sets it to null.
     */
    private var endDate: Long? = null
    /**
     * Codes used here: 0 endless, 1 until a date, 3 a number of times; setupUI turns null or any
     * other value into 0.
     */
    private var endCondition: Int? = null

    /**
     * Index 0 to 6 maps to toggleButton1 to toggleButton7; it stays empty unless the arguments
     * hold WEEK_DAYS.
     */
    private var arrWeekDays = mutableListOf<Boolean>()

    //Диалог
    private var dialogBottomSheet: BottomSheetDialog? = null

    /**
     * Starts as a no-op lambda, so a dismiss before any listener is registered does nothing beyond
     * closing.
     */
    private var applyListener: (
        taskId: Long?,
        enabled: Boolean?,
        intervalNumber: Int?,
        customIntervalType: String?,
        endCondition: Int?,
        endDate: Long?,
        endRepeatNumber: Long?,
        arrWeekDays: List<Boolean>
    ) -> Unit =
        { _: Long?, _: Boolean?, _: Int?, _: String?, _: Int?, _: Long?, _: Long?, _: List<Boolean> -> }

    /**
     * Replaces the result callback; register it before the dialog can be dismissed, or the values
     * are passed to the no-op default.
     */
    fun applyListener(
        action: (
            taskId: Long?,
            enabled: Boolean?,
            intervalNumber: Int?,
            customIntervalType: String?,
            endCondition: Int?,
            endDate: Long?,
            endRepeatNumber: Long?,
            arrWeekDays: List<Boolean>
        ) -> Unit
    ) {
        applyListener = action
    }

    /**
     * Unpacks the arguments written by newInstance; Bundle getters return 0 or false for a missing
     * or null key, so these fields become 0 or false rather than null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            taskId = it.getLong(TASK_ID)
            enabled = it.getBoolean(IS_ENABLED)
            skipHoliday = it.getBoolean(SKIP_HOLIDAY)
            // Week days travel as an Integer ArrayList of 1 and 0; only 1 becomes true, so [1, 0,
            // 0] reads back as [true, false, false].
            val weekDays = it.getIntegerArrayList(WEEK_DAYS)
            if (weekDays != null) {
                arrWeekDays.clear()
                arrWeekDays.addAll(weekDays.map { day -> day == 1 })
            }

            month = it.getInt(MONTH)

            monthDay = it.getInt(MONTH_DAY)
            intervalNumber = it.getInt(INTERVAL_NUMBER)

            // Only a non-null string overwrites the field, so a missing key leaves it null until
            // setupUI turns it into "days".
            it.getString(CUSTOM_INTERVAL_TYPE)?.also { customIntervalTypeUpdated ->
                customIntervalType = customIntervalTypeUpdated
            }

            endCondition = it.getInt(END_CONDITION)

            // Example: a stored value of 60 becomes 60000, so endDate is in milliseconds from here
            // on; a missing key gives 0.
            endDate = it.getLong(END_DATE).times(1000)
            endRepeatNumber = it.getLong(END_REPEAT_NUMBER)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.repeating_bottom_sheet
    }

    /**
     * setupUI reads the fields filled in onCreate, which the fragment lifecycle runs before this
     * method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    /**
     * Wires the listeners, maps the stored codes to button labels, and rewrites out-of-range codes
     * to defaults before the pickers read them.
     */
    private fun setupUI() {

        //Заголовок
        dataBinding.header.tvTitle.text = getString(R.string.title_settings_repeating)

        dataBinding.header.btnClose.setOnClickListener(this)
        // Кастомные дни

        //Если цепочка дней недели не пустая
        if (arrWeekDays.size > 6) {

            // Each toggle writes its own index, from 0 for toggleButton1 through 6 for
            // toggleButton7, then rebuilds the tvInfo summary from every current field.
            dataBinding.toggleButton1.setOnCheckedChangeListener { _, isChecked ->
                arrWeekDays[0] = isChecked
                dataBinding.tvInfo.setDescriptionRepeat(
                    arrWeekDays,
                    intervalNumber,
                    customIntervalType,
                    endCondition,
                    endDate,
                    endRepeatNumber
                )
            }
            dataBinding.toggleButton2.setOnCheckedChangeListener { _, isChecked ->
                arrWeekDays[1] = isChecked
                dataBinding.tvInfo.setDescriptionRepeat(
                    arrWeekDays,
                    intervalNumber,
                    customIntervalType,
                    endCondition,
                    endDate,
                    endRepeatNumber
                )
            }
            dataBinding.toggleButton3.setOnCheckedChangeListener { _, isChecked ->
                arrWeekDays[2] = isChecked
                dataBinding.tvInfo.setDescriptionRepeat(
                    arrWeekDays,
                    intervalNumber,
                    customIntervalType,
                    endCondition,
                    endDate,
                    endRepeatNumber
                )
            }
            dataBinding.toggleButton4.setOnCheckedChangeListener { _, isChecked ->
                arrWeekDays[3] = isChecked
                dataBinding.tvInfo.setDescriptionRepeat(
                    arrWeekDays,
                    intervalNumber,
                    customIntervalType,
                    endCondition,
                    endDate,
                    endRepeatNumber
                )
            }
            dataBinding.toggleButton5.setOnCheckedChangeListener { _, isChecked ->
                arrWeekDays[4] = isChecked
                dataBinding.tvInfo.setDescriptionRepeat(
                    arrWeekDays,
                    intervalNumber,
                    customIntervalType,
                    endCondition,
                    endDate,
                    endRepeatNumber
                )
            }
            dataBinding.toggleButton6.setOnCheckedChangeListener { _, isChecked ->
                arrWeekDays[5] = isChecked
                dataBinding.tvInfo.setDescriptionRepeat(
                    arrWeekDays,
                    intervalNumber,
                    customIntervalType,
                    endCondition,
                    endDate,
                    endRepeatNumber
                )
            }
            dataBinding.toggleButton7.setOnCheckedChangeListener { _, isChecked ->
                arrWeekDays[6] = isChecked
                dataBinding.tvInfo.setDescriptionRepeat(
                    arrWeekDays,
                    intervalNumber,
                    customIntervalType,
                    endCondition,
                    endDate,
                    endRepeatNumber
                )
            }
        }

        //Каждый
        dataBinding.btnEach.text = intervalNumber.toString()

        //Завершить повторение
        endCondition.also {
            // Example: endCondition 3 labels the button "several times", 1 labels it "before
            // date", and null or 2 falls to the else branch.
            dataBinding.btnEndReplay.text = getString(
                when (it) {
                    1 -> {
                        R.string.text_before_date
                    }

                    3 -> {
                        R.string.text_several_times
                    }

                    else -> {
                        // Writing 0 here means updateEndReplay and the end-replay picker see a
                        // valid code instead of null.
                        endCondition = 0
                        R.string.text_endlessly
                    }
                }
            )

        }
        // Runs after the normalization above, so a null endCondition has already become 0 and the
        // end-date row is hidden.
        updateEndReplay()

        //Периодичность
        customIntervalType.also {
            dataBinding.btnFrequency.text = getString(
                when (it) {
                    "weeks" -> R.string.text_by_week
                    "months" -> R.string.text_by_month
                    "years" -> R.string.text_by_year
                    else -> {
                        // Rewritten so that the frequency picker marks an item as selected and
                        // updateIndoEach has a known value.
                        customIntervalType = "days"
                        R.string.text_by_day
                    }
                }
            )
        }
        updateIndoEach()

        dataBinding.btnEach.text = intervalNumber.toString()

        //Установка слушателя кнопкам
        dataBinding.header.btnClose.setOnClickListener(this)
        dataBinding.btnEndDate.setOnClickListener(this)
        dataBinding.btnFrequency.setOnClickListener(this)
        dataBinding.btnEach.setOnClickListener(this)
        dataBinding.btnEndReplay.setOnClickListener(this)

        // Setting isChecked fires any listener above whose state changes; the summary is then
        // drawn once more so it shows even when no toggle changed.
        if (arrWeekDays.isNotEmpty() && arrWeekDays.size > 6) {
            updateWeekDayStatus()

            dataBinding.tvInfo.setDescriptionRepeat(
                arrWeekDays,
                intervalNumber,
                customIntervalType,
                endCondition,
                endDate,
                endRepeatNumber
            )
        }

    }

    /**
     * Функция устанавливает новый статус дням в панели
     */
    private fun updateWeekDayStatus() {
        // Reads indices 0 to 6 with no size check, so callers must first confirm the list holds at
        // least seven entries.
        dataBinding.toggleButton1.isChecked = arrWeekDays[0]
        dataBinding.toggleButton2.isChecked = arrWeekDays[1]
        dataBinding.toggleButton3.isChecked = arrWeekDays[2]
        dataBinding.toggleButton4.isChecked = arrWeekDays[3]
        dataBinding.toggleButton5.isChecked = arrWeekDays[4]
        dataBinding.toggleButton6.isChecked = arrWeekDays[5]
        dataBinding.toggleButton7.isChecked = arrWeekDays[6]
    }

    /**
     * Функция обновляет как связать чиcло через напоминание каждые N \ дни \ неделю \ месяц  \ год
     */
    private fun updateIndoEach() {
        // Example: "months" gives text_remind_months; "days" and any unmatched value give
        // text_remind_days.
        dataBinding.tvIndoEach.text = getString(
            when (customIntervalType) {
                "weeks" -> R.string.text_remind_week
                "months" -> R.string.text_remind_months
                "years" -> R.string.text_remind_years
                else -> R.string.text_remind_days
            }
        )
    }

    /**
     * Opens a single-choice list and hands the chosen id and title to result.
     */
    private fun showBottomDialog(
        model: DefaultDataList,
        result: (id: Int, text: String) -> Unit
    ) {

        DefaultBottomSheetDialog.newInstance(model).apply {
            // The picker returns strings: index 0 must hold the numeric item id and index 1 its
            // title.
            applyListener { items -> //Костыль с стрингом
                result(items[0].toInt(), items[1])
                // Inside apply this dismiss belongs to the list picker, not to this dialog, so
                // this sheet stays open.
                dismiss()
            }

            dismissListener {
                dismiss()
            }
        }.show(parentFragmentManager, DefaultBottomSheetDialog.TAG)

    }

    /**
     * The parent view is the bottom sheet container; its layout params must be CoordinatorLayout
     * params for the cast below to succeed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Делаем фон дочернего представления прозрачным
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        (view?.parent as View).layoutParams =
            ((view?.parent as View).layoutParams as CoordinatorLayout.LayoutParams).apply {
                // Full width and content height, so the sheet is sized by this dialog's own
                // layout.
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
    }

    /**
     * Adjusts the sheet's behavior when it is shown and keeps a typed reference to the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                val parentLayout =
                    bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout

                val behaviour = BottomSheetBehavior.from(parentLayout)
                behaviour.apply {
                    // With collapsing skipped, dragging the sheet down hides it instead of
                    // stopping in a collapsed state.
                    skipCollapsed = true
                }
            }

            dialogBottomSheet = this as BottomSheetDialog
        }
    }

    /**
     * v must not be null, because the non-null assertion throws before any branch runs.
     */
    override fun onClick(v: View?) {
        when (v?.id!!) {
            R.id.btnClose -> {
                this.dismiss()
            }

            R.id.btnEndDate -> {
                // Only codes 1 and 3 open a picker; with 0 the end-date button does nothing.
                when (endCondition) {
                    //До завершение
                    1 -> {
                        // The calendar opens on the current endDate, which is in milliseconds.
                        CalendarBottomSheetDialog.newInstance(
                            date = endDate,
                        ).apply {
                            //Установка даты
                            applyListener { startTime ->
                                this@RepeatingBottomSheetDialog.lifecycleScope.launch {
                                    // The calendar reports milliseconds, the unit endDate is kept
                                    // in since onCreate, so it is normalized as it is.
                                    endDate = startTime?.let { date ->
                                        normalizationDateCalendarUseCase.execute(date)
                                    }
                                    // A pick that yields null skips the styling, but the summary
                                    // below is still rebuilt with a null endDate.
                                    endDate?.let { date ->
                                        if (date < 1L) {
                                            // A normalized value below 1 is replaced by the
                                            // default calendar's time, so the button never shows a
                                            // zero date.
                                            endDate =
                                                getDefaultCalendarUseCase.execute().timeInMillis
                                        }
                                        // Formats the date on the button in the stored time zone,
                                        // falling back to the device zone id.
                                        dataBinding.btnEndDate.styleDateRemind(
                                            endDate,
                                            false,
                                            getCurrentTimeZoneSettingsUseCase.execute() ?: java.util.TimeZone.getDefault().id
                                        )
                                    }

                                    dataBinding.tvInfo.setDescriptionRepeat(
                                        arrWeekDays,
                                        intervalNumber,
                                        customIntervalType,
                                        endCondition,
                                        endDate,
                                        endRepeatNumber
                                    )
                                }
                                // This dismiss closes the calendar picker, the receiver of apply,
                                // and leaves this dialog open.
                                this.dismiss()
                            }

                            //Закрытие
                            canselListener {
                                this.dismiss()
                            }
                        }.show(parentFragmentManager, CalendarBottomSheetDialog.TAG)
                    }
                    //Повторить несколько раз
                    3 -> {
                        // The spinner starts on the current count; a count beyond Int range would
                        // be truncated by toInt.
                        NumberSpinnerBottomSheetDialog.newInstance(
                            getString(R.string.title_select_number),
                            endRepeatNumber?.toInt()
                        ).apply {

                            //Нажатие принять
                            applyListener { number ->
                                endRepeatNumber = number.toLong()

                                dataBinding.tvInfo.setDescriptionRepeat(
                                    arrWeekDays,
                                    intervalNumber,
                                    customIntervalType,
                                    endCondition,
                                    endDate,
                                    endRepeatNumber
                                )

                                // The button shows the chosen count; its hint, set in
                                // updateEndReplay, is "0" for an empty value.
                                dataBinding.btnEndDate.text = number.toString()
                                this.dismiss()
                            }

                            //Нажатие сброс
                            resetListener {
                                // Reset clears the count to null, and the cleared button text lets
                                // the "0" hint show.
                                endRepeatNumber = null

                                dataBinding.tvInfo.setDescriptionRepeat(
                                    arrWeekDays,
                                    intervalNumber,
                                    customIntervalType,
                                    endCondition,
                                    endDate,
                                    endRepeatNumber
                                )

                                dataBinding.btnEndDate.text = ""
                                this.dismiss()
                            }

                            //Нажатие отмена
                            canselListener {
                                this.dismiss()
                            }
                        }.show(parentFragmentManager, NumberSpinnerBottomSheetDialog.TAG)
                    }
                }
            }

            R.id.btnEach -> {
                // Same spinner as for the end count, but here it edits the interval shown on
                // btnEach.
                NumberSpinnerBottomSheetDialog.newInstance(
                    getString(R.string.title_select_number),
                    intervalNumber
                ).apply {

                    //Нажатие принять
                    applyListener { number ->
                        intervalNumber = number

                        dataBinding.tvInfo.setDescriptionRepeat(
                            arrWeekDays,
                            intervalNumber,
                            customIntervalType,
                            endCondition,
                            endDate,
                            endRepeatNumber
                        )

                        dataBinding.btnEach.text = number.toString()
                        this.dismiss()
                    }

                    //Нажатие сброс
                    resetListener {
                        // Unlike the end count, a reset interval becomes 0 and the button shows
                        // "0" as text.
                        intervalNumber = 0

                        dataBinding.tvInfo.setDescriptionRepeat(
                            arrWeekDays,
                            intervalNumber,
                            customIntervalType,
                            endCondition,
                            endDate,
                            endRepeatNumber
                        )

                        dataBinding.btnEach.setText("0")
                        this.dismiss()
                    }

                    //Нажатие отмена
                    canselListener {
                        this.dismiss()
                    }
                }.show(parentFragmentManager, NumberSpinnerBottomSheetDialog.TAG)
            }

            R.id.btnFrequency -> {
                // Item ids 0 to 3 stand for days, weeks, months and years, and the item matching
                // customIntervalType is marked as selected.
                showBottomDialog(
                    DefaultDataList(
                        title = getString(R.string.title_select_frequency),
                        items = listOf(
                            DefaultItemModel(
                                id = 0,
                                title = getString(R.string.text_by_day),
                                selected = "days" == customIntervalType
                            ),
                            DefaultItemModel(
                                id = 1,
                                title = getString(R.string.text_by_week),
                                selected = "weeks" == customIntervalType
                            ),
                            DefaultItemModel(
                                id = 2,
                                title = getString(R.string.text_by_month),
                                selected = "months" == customIntervalType
                            ),
                            DefaultItemModel(
                                id = 3,
                                title = getString(R.string.text_by_year),
                                selected = "years" == customIntervalType
                            )
                        )
                    )
                ) { id, text ->

                    customIntervalType = when (id) {
                        // Id 0 and any unlisted id fall to "days", matching the default chosen in
                        // setupUI.
                        1 -> "weeks"
                        2 -> "months"
                        3 -> "years"
                        else -> "days"
                    }

                    dataBinding.tvInfo.setDescriptionRepeat(
                        arrWeekDays,
                        intervalNumber,
                        customIntervalType,
                        endCondition,
                        endDate,
                        endRepeatNumber
                    )
                    dataBinding.btnFrequency.text = text
                    // Refreshes the unit label next to the interval so it matches the new
                    // frequency.
                    updateIndoEach()
                }
            }

            R.id.btnEndReplay -> {
                // The ids are the endCondition codes themselves (0, 1, 3), so the chosen id is
                // stored without mapping.
                showBottomDialog(
                    DefaultDataList(
                        title = getString(R.string.title_select_end_replay),
                        items = listOf(
                            DefaultItemModel(
                                id = 0,
                                title = getString(R.string.text_endlessly),
                                selected = 0 == endCondition
                            ),
                            DefaultItemModel(
                                id = 1,
                                title = getString(R.string.text_before_date),
                                selected = 1 == endCondition
                            ),
                            DefaultItemModel(
                                id = 3,
                                title = getString(R.string.text_several_times),
                                selected = 3 == endCondition
                            )
                        )
                    )
                ) { id, text ->
                    endCondition = id
                    // Shows or hides the end-date row for the new code before the old date is
                    // cleared.
                    updateEndReplay()
                    // Any earlier end date is dropped on every change of condition, while
                    // endRepeatNumber is kept.
                    endDate = null
                    dataBinding.btnEndDate.text = ""
                    dataBinding.btnEndReplay.text = text

                    dataBinding.tvInfo.setDescriptionRepeat(
                        arrWeekDays,
                        intervalNumber,
                        customIntervalType,
                        endCondition,
                        endDate,
                        endRepeatNumber
                    )
                }
            }
        }
    }

    //Обновить завершение
    private fun updateEndReplay() {
        // A null code changes nothing; callers normalize it to 0 in setupUI first.
        endCondition?.also {
            if (it > 0) {
                dataBinding.tvTitleEndDate.visibility = View.VISIBLE
                dataBinding.btnEndDate.visibility = View.VISIBLE

                // Example: code 3 titles the row as a number of times with hint "0", code 1 titles
                // it as an end date, and 0 hides the row.
                if (it > 1) {
                    dataBinding.tvTitleEndDate.text = getString(R.string.text_number_times)
                    dataBinding.btnEndDate.hint = "0"
                } else {
                    dataBinding.tvTitleEndDate.text = getString(R.string.title_end_date)
                }
            } else {
                dataBinding.tvTitleEndDate.visibility = View.GONE
                dataBinding.btnEndDate.visibility = View.GONE
            }
        }
    }

    /**
     * Calling dismiss here makes destroying the view also report the current values through
     * applyListener.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismiss()
    }

    /**
     * Every dismissal reports the current fields, with enabled always sent as true. Because
     * onDestroyView also calls this method, closing through btnClose reaches it a second time when
     * the view is destroyed, and applyListener runs each time.
     */
    override fun dismiss() {
        super.dismiss()
        applyListener.invoke(
            taskId,
            true,
            intervalNumber,
            customIntervalType,
            endCondition,
            endDate,
            endRepeatNumber,
            arrWeekDays
        )
    }

    companion object {
        /**
         * Fully qualified class name, used as the tag when the dialog is shown.
         */
        val TAG: String = RepeatingBottomSheetDialog::class.java.name

        private const val TASK_ID = "TASK_ID"

        private const val IS_ENABLED = "IS_ENABLED"
        private const val INTERVAL_TYPE = "INTERVAL_TYPE"
        private const val SKIP_HOLIDAY = "SKIP_HOLIDAY"

        private const val INTERVAL_NUMBER = "INTERVAL_NUMBER"
        private const val CUSTOM_INTERVAL_TYPE = "CUSTOM_INTERVAL_TYPE"

        private const val MONTH = "MONTH"
        private const val MONTH_DAY = "MONTH_DAY"

        private const val END_REPEAT_NUMBER = "END_REPEAT_NUMBER"
        private const val END_DATE = "END_DATE"
        private const val END_CONDITION = "END_CONDITION"

        private const val WEEK_DAYS = "WEEK_DAYS"

        /**
         * Builds the dialog with all starting values stored in its arguments, so onCreate can read
         * them again after the fragment is recreated.
         */
        fun newInstance(
            taskId: Long?,

            enabled: Boolean?,
            intervalType: String?,
            skipHoliday: Boolean?,

            weekDays: List<Boolean>?,

            month: Int?,
            monthDay: Int?,

            intervalNumber: Int?,
            customIntervalType: String?,
            endCondition: Int?,
            endDate: Long?,
            endRepeatNumber: Long?
        ): RepeatingBottomSheetDialog {
            return RepeatingBottomSheetDialog().apply {
                // Null values are stored as null and come back from onCreate's getters as 0 or
                // false; week days are stored as 1 and 0 integers because Bundle holds an Integer
                // ArrayList, not a Boolean list.
                arguments = bundleOf(
                    TASK_ID to taskId,
                    IS_ENABLED to enabled,
                    INTERVAL_TYPE to intervalType,
                    SKIP_HOLIDAY to skipHoliday,
                    WEEK_DAYS to weekDays?.map { if (it) 1 else 0 } as ArrayList<Int>?,
                    MONTH to month,
                    MONTH_DAY to monthDay,
                    INTERVAL_NUMBER to intervalNumber,
                    CUSTOM_INTERVAL_TYPE to customIntervalType,
                    END_CONDITION to endCondition,
                    END_DATE to endDate,
                    END_REPEAT_NUMBER to endRepeatNumber
                )
            }
        }
    }
}
