/*
 * Shows a dialog with a Material date picker hosted as a child fragment, to pick a date for an app
 * widget. The widget id comes in through newInstance, is read in onCreate and turned into a
 * GlanceId during view setup. Picked dates are stored in selectMillias. OK schedules one-time
 * work, passes the stored date to the apply listener and closes the dialog, while Cancel or flTurn
 * only close it. Every dismissal runs the dismiss listener.
 */
package com.norrirel.widget

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.norrirel.R
import com.norrirel.databinding.FragmentCalendarWidgetBinding
import com.norrirel.domain.usecase.base.settings.GetDefaultCalendarUseCase
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.norrirel.presentation.components.calendarX.applyListener
import com.norrirel.widget.receiver.AppWidgetReceiver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class CalendarWidgetFragment: Hilt_CalendarWidgetFragment(), View.OnClickListener {

    @Inject
    lateinit var getDefaultCalendarUseCase: GetDefaultCalendarUseCase

    lateinit var glanceId: GlanceId

    lateinit var binding: FragmentCalendarWidgetBinding

    /**
     * Starts at 0, so the picker opens on epoch millis 0, and OK reports 0 if the user never picks
     * a date.
     */
    private var selectMillias: Long = 0
    /**
     * Stays -1 only when there are no arguments; a bundle without the key gives 0.
     */
    private var appWidgetId: Int = -1

    /**
     * Does nothing until applyListener is called, so it has to be set before the user taps OK.
     */
    private var applyListener: (Long) -> Unit = {}

    fun applyListener(action: (Long) -> Unit) {
        applyListener = action
    }

    private var dismissListener: () -> Unit = {}

    fun dismissListener(action: () -> Unit) {
        dismissListener = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This key must match the one written by newInstance.
            appWidgetId = it.getInt("com.week.widget.widgetId")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_calendar_widget,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        // Stretches the dialog window to full width and gives it a transparent background.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            ))

        binding.flTurn.setOnClickListener(this)
        binding.layoutCalendar.tvOk.setOnClickListener(this)
        binding.layoutCalendar.tvCancel.setOnClickListener(this)
        // Depends on the appWidgetId read in onCreate, so this must run after onCreate.
        glanceId =  GlanceAppWidgetManager(requireContext()).getGlanceIdBy(appWidgetId)
        setupCalendarDatePicker()

    }

    private fun setupCalendarDatePicker() {

        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setSelection(selectMillias)
        builder.setCalendarConstraints(CalendarConstraints.Builder().build())

        val picker = builder.build()
        // Each selection replaces selectMillias; nothing is reported until OK is tapped.
        picker.applyListener {
            if (it is Long?) {
                selectMillias = it as Long
            }
        }

        childFragmentManager.beginTransaction().also {
            it.replace(R.id.calendarView, picker)
            it.addToBackStack(null)
            it.commit()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Closes the dialog without reporting a date, although onDismiss still runs the
            // dismiss listener.
            R.id.flTurn, R.id.tvCancel -> {
                dismiss()
            }
            R.id.tvOk -> {
                // The work is scheduled before the listener runs and before the dialog closes.
                AppWidgetReceiver.setOneTimeWork(requireActivity())
                applyListener(selectMillias)
                dismiss()
            }
        }
    }

    /**
     * Runs on every dismissal, whichever button closed the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener()
    }

    companion object {
        private val TAG = CalendarWidgetFragment::class.java.name

        /**
         * Use this factory so that onCreate can find the widget id under its key.
         */
        fun newInstance(month: Int, appWidgetId: Int): CalendarWidgetFragment {
            val args = Bundle().apply {
                putInt("MONTH", month)
                putInt("com.week.widget.widgetId", appWidgetId)
            }
            val fragment = CalendarWidgetFragment()
            fragment.arguments = args
            return fragment
        }

        fun getTAG(): String {
            return TAG
        }
    }
}
