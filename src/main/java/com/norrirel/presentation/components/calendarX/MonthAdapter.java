/*
 * Supplies the day cells of one month to a calendar grid, laying the month out on a fixed number
 * of cells that start at the configured first day of week. Each cell shows its day number, an
 * optional count looked up from a map keyed by the day's timestamp in seconds, and styling for
 * selected, today or invalid dates. Position helpers convert between grid positions and
 * day-of-month numbers. getView and updateSelectedStates both style cells through
 * updateSelectedState, and updateSelectedStates keeps a snapshot of the selection so the next call
 * can restyle dates that have since been deselected.
 */
package com.norrirel.presentation.components.calendarX;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.norrirel.R;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

class MonthAdapter extends BaseAdapter {

    /**
     * Upper bound on the week rows a month can span, taken from the UTC calendar.
     */
    final static int       MAXIMUM_WEEKS      = UtcDates.getUtcCalendar().getMaximum(Calendar.WEEK_OF_MONTH);
    /**
     * With a Gregorian calendar this is 31 + 7 - 1 = 37 cells, enough for a 31-day month whose
     * first day falls in the last column (6 leading cells plus 31 days).
     */
    private static final int MAXIMUM_GRID_CELLS = UtcDates.getUtcCalendar().getMaximum(Calendar.DAY_OF_MONTH) + UtcDates.getUtcCalendar().getMaximum(Calendar.DAY_OF_WEEK) - 1;
    /**
     * Day value passed to updateSelectedState for cells outside the month.
     */
    private static final int NO_DAY_NUMBER      = -1;

    /**
     * Counts per day, keyed by the day's milliseconds divided by 1000, as getView looks them up.
     */
    private HashMap<Long, Integer> items = new HashMap<>();

    @NonNull final Month                     month;
    @NonNull final DateSelector<?>           dateSelector;
    @NonNull final com.norrirel.presentation.components.calendarX.CalendarConstraints  calendarConstraints;
    @NonNull final DayViewDecorator          dayViewDecorator;
    /**
     * Selected days as of the last refresh, used to restyle cells that have since lost their
     * selection.
     */
    private        Collection<Long>          previouslySelectedDates;

    MonthAdapter(Map<Long, Integer> items,
                 @NonNull Month month,
                 @NonNull DateSelector<?> dateSelector,
                 @NonNull CalendarConstraints calendarConstraints,
                 @NonNull DayViewDecorator dayViewDecorator) {
        // Entries are copied, so later changes to the caller's map do not reach this adapter.
        this.items.putAll(items);
        this.month = month;
        this.dateSelector = dateSelector;
        this.calendarConstraints = calendarConstraints;
        this.dayViewDecorator = dayViewDecorator;
        // Initial snapshot, so the first updateSelectedStates call also restyles dates that were
        // selected at construction.
        previouslySelectedDates = dateSelector.getSelectedDays();
    }

    @Nullable
    @Override
    public Long getItem(int position) {
        // Leading and trailing blank cells yield null, which makes getView hide the count and skip
        // styling.
        if (position < firstPositionInMonth() || position > lastPositionInMonth()) {
            return null;
        } else {
            return month.getDay(positionToDay(position));
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index: with 7 days per week, positions 0 to 6 share id 0 and positions
        // 7 to 13 share id 1.
        return position / month.daysInWeek;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getCount() {
        // Every month reports the same fixed cell count; cells past the month's last day are
        // blanks.
        return MAXIMUM_GRID_CELLS;
    }

    @NonNull
    @Override
    public RelativeLayout getView(int position, View convertView, @NonNull ViewGroup parent) {
        RelativeLayout view      = (RelativeLayout) convertView;
        if (convertView == null) {
            // The view is inflated without attaching it, because the grid adds the returned cell
            // itself.
            view = (RelativeLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.calendarx_day, parent, false);
        }
        TextView dayTextView    = view.findViewById(R.id.dayView);
        TextView countTextView = view.findViewById(R.id.tvCount);
        int day = NO_DAY_NUMBER;

        // If day 1 sits at position 3, position 3 gives offset 0 and day 1, and position 9 gives
        // day 7.
        int offsetPosition = position - firstPositionInMonth();
        if (offsetPosition >= 0 && offsetPosition < month.daysInMonth) {
            day = offsetPosition + 1;
            dayTextView.setTag(month);
            dayTextView.setText(String.format(dayTextView.getResources().getConfiguration().locale, "%d", day));
            dayTextView.setVisibility(View.VISIBLE);
            dayTextView.setEnabled(true);
        } else {
            dayTextView.setVisibility(View.GONE);
            dayTextView.setEnabled(false);
        }

        Long rawDate = getItem(position);
        if (rawDate == null) {
            countTextView.setVisibility(View.INVISIBLE);
            // Blank cells return here, before count lookup and selection styling.
            return view;
        }

        if(items.size() > 0) {
            // Counts are keyed in seconds, so a day at 86,400,000 ms is looked up under 86,400.
            long normalizedDate = rawDate / 1000L;
            Integer countObj = items.get(normalizedDate);

            // A missing entry or a count below 1 leaves the count label hidden.
            if (countObj != null && countObj >= 1) {
                countTextView.setText(countObj.toString());
                countTextView.setVisibility(View.VISIBLE);
            } else {
                countTextView.setVisibility(View.INVISIBLE);
            }
        } else {
            countTextView.setVisibility(View.INVISIBLE);
        }

        updateSelectedState(view, rawDate, day);

        return view;
    }

    /**
     * Updates the selection state of the dates in the given grid.
     *
     * @param monthGrid The grid containing the dates to update.
     */
    public void updateSelectedStates(MaterialCalendarGridView monthGrid) {
        // Update dates that used to be selected.
        for (long day : previouslySelectedDates) {
            // Restyling dates that were selected before clears the highlight on those that are no
            // longer selected.
            updateSelectedStateForDate(monthGrid, day);
        }
        // Update dates that are currently selected.
        if (dateSelector != null) {
            for (long day : dateSelector.getSelectedDays()) {
                updateSelectedStateForDate(monthGrid, day);
            }
            // Stores the current selection so the next call knows which cells may need clearing.
            previouslySelectedDates = dateSelector.getSelectedDays();
        }
    }

    /**
     * Updates the selection state of a date in the given grid.
     *
     * @param monthGrid The grid containing the date to update.
     * @param date The date in milliseconds to update.
     */
    private void updateSelectedStateForDate(MaterialCalendarGridView monthGrid, long date) {
        Month dateMonth = Month.create(date);
        Month currentMonth = month;
        // Only dates in this adapter's month have a cell here; other dates are ignored.
        if (dateMonth.equals(currentMonth)) {
            int day = month.getDayOfMonth(date);
            // getChildAt indexes only visible children, so the first visible position is
            // subtracted; an off-screen cell yields null, which updateSelectedState ignores.
            View dateCell = monthGrid.getChildAt(monthGrid.getAdapter().dayToPosition(day) - monthGrid.getFirstVisiblePosition());
            updateSelectedState(dateCell, date, day);
        }
    }

    /**
     * Precedence is selected, then today, then default colour; dates rejected by the validator are
     * disabled, get the invalid colour and no background.
     */
    private void updateSelectedState(View view, long date, int day) {
        // A null view means the cell is not currently on screen.
        if (view == null) {
            return;
        }

        TextView        dayTextView   = view.findViewById(R.id.dayView);
        TextView        countTextView = view.findViewById(R.id.tvCount);
        Context         context       = dayTextView.getContext();
        Drawable background  = null;

        dayTextView.setContentDescription(getDayContentDescription(context, date));

        if (calendarConstraints.getDateValidator().isValid(date)) {
            dayTextView.setEnabled(true);

            boolean isSelected      = isSelected(date);
            dayTextView.setSelected(isSelected);

            if (isSelected) {
                background = ContextCompat.getDrawable(context, R.drawable.background_selected_calendarx_day);
                dayTextView.setTextColor(ContextCompat.getColor(context, R.color.color_selected_calendarx_day));
            } else if(isToday(date)) {
                background = ContextCompat.getDrawable(context, R.drawable.background_is_today_calendarx_day);
                dayTextView.setTextColor(ContextCompat.getColor(context, R.color.color_blue));
            } else {
                dayTextView.setTextColor(ContextCompat.getColor(context,R.color.color_default_calendarx));
            }

        } else {
            dayTextView.setEnabled(false);
            dayTextView.setTextColor(ContextCompat.getColor(context, R.color.color_invalid_calendarx_day));
        }

        // The background is inset by the default_size_4dp dimension on every side.
        int inset = context.getResources().getDimensionPixelOffset(R.dimen.default_size_4dp);

        if (background == null) {
            // Setting a null background clears any highlight left on a recycled cell.
            dayTextView.setBackground(background);
        } else {
            ViewCompat.setBackground(dayTextView, new InsetDrawable(background, inset, inset, inset, inset));
        }

    }

    private String getDayContentDescription(Context context, long date) {
        // The accessibility description also states whether the date is today, or starts or ends a
        // selected range.
        return DateStrings.getDayContentDescription(context, date, isToday(date), isStartOfRange(date), isEndOfRange(date));
    }

    private boolean isToday(long date) {
        // Matches only when the date equals today's calendar time to the exact millisecond.
        return UtcDates.getTodayCalendar().getTimeInMillis() == date;
    }

    boolean isStartOfRange(long date) {
        for (Pair<Long, Long> range : dateSelector.getSelectedRanges()) {
            // Ranges with a null start are skipped.
            if (range.first != null && range.first == date) {
                return true;
            }
        }
        return false;
    }

    boolean isEndOfRange(long date) {
        for (Pair<Long, Long> range : dateSelector.getSelectedRanges()) {
            // Ranges with a null end are skipped.
            if (range.second != null && range.second == date) {
                return true;
            }
        }
        return false;
    }

    private boolean isSelected(long date) {
        for (long selectedDate : dateSelector.getSelectedDays()) {
            // Both values go through UtcDates.canonicalYearMonthDay before being compared, so they
            // are compared in the same normalized form.
            if (UtcDates.canonicalYearMonthDay(date) == UtcDates.canonicalYearMonthDay(selectedDate)) {
                return true;
            }
        }
        return false;
    }

    int firstPositionInMonth() {
        // The number of leading blank cells; if it is 2, day 1 sits at position 2.
        return month.daysFromStartOfWeekToFirstOfMonth(calendarConstraints.getFirstDayOfWeek());
    }

    int lastPositionInMonth() {
        // With first position 2 and a 30-day month, the last day sits at position 2 + 30 - 1 = 31.
        return firstPositionInMonth() + month.daysInMonth - 1;
    }

    int positionToDay(int position) {
        // Inverse of dayToPosition: with first position 2, position 2 gives day 1 and position 8
        // gives day 7.
        return position - firstPositionInMonth() + 1;
    }

    int dayToPosition(int day) {
        return firstPositionInMonth() + day - 1;
    }

    boolean withinMonth(int position) {
        return position >= firstPositionInMonth() && position <= lastPositionInMonth();
    }

    boolean isFirstInRow(int position) {
        // With 7 days per week, positions 0, 7 and 14 start rows, while isLastInRow is true for 6,
        // 13 and 20.
        return position % month.daysInWeek == 0;
    }

    boolean isLastInRow(int position) {
        return (position + 1) % month.daysInWeek == 0;
    }
}
