/*
 * Stand-in for AndroidPicker's DatePicker (cn.qqtheme.framework 1.5.x, not served): year, month
 * and day wheels within a range; months and days are two-digit texts ("01").
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker extends WheelPicker {

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private int startYear = 1900;
    private int endYear = 2100;
    private OnWheelListener wheelListener;

    /** @param mode 0: year, month and day */
    public DatePicker(Activity activity, int mode) {
        // The mode is ignored: this stub always shows year, month and day wheels, where the
        // library picks which wheels appear by mode.
        super(activity);
        yearWheel = new NumberPicker(activity);
        monthWheel = new NumberPicker(activity);
        dayWheel = new NumberPicker(activity);
        yearWheel.setOnValueChangedListener((p, o, n) -> {
            refreshDays();
            if (wheelListener != null) {
                wheelListener.onYearWheeled(n, getSelectedYear());
            }
        });
        monthWheel.setOnValueChangedListener((p, o, n) -> {
            refreshDays();
            if (wheelListener != null) {
                wheelListener.onMonthWheeled(n, getSelectedMonth());
            }
        });
        dayWheel.setOnValueChangedListener((p, o, n) -> {
            if (wheelListener != null) {
                wheelListener.onDayWheeled(n, getSelectedDay());
            }
        });
        setRange(1900, 2100);
        setValues(monthWheel, numbers(1, 12), 0);
        refreshDays();
    }

    private static String[] numbers(int from, int to) {
        String[] values = new String[to - from + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.format(Locale.US, "%02d", from + i);
        }
        return values;
    }

    private void setRange(int start, int end) {
        startYear = start;
        endYear = end;
        String[] years = new String[end - start + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(start + i);
        }
        setValues(yearWheel, years, yearWheel.getValue());
    }

    private void refreshDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(getSelectedYear()), monthWheel.getValue(), 1);
        setValues(dayWheel, numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)), dayWheel.getValue());
    }

    /**
     * Month and day are ignored here and only the year bounds the range; the library also limits
     * the first month and day.
     */
    public void setRangeStart(int year, int month, int day) {
        setRange(year, Math.max(year, endYear));
    }

    public void setRangeEnd(int year, int month, int day) {
        setRange(Math.min(startYear, year), year);
    }

    public void setSelectedItem(int year, int month, int day) {
        yearWheel.setValue(year - startYear);
        monthWheel.setValue(month - 1);
        refreshDays();
        dayWheel.setValue(day - 1);
    }

    /**
     * The listener is dropped, so no choice is ever reported to it; the library calls it when the
     * choice is confirmed.
     */
    public void setOnDatePickListener(OnYearMonthPickListener listener) {
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(startYear + yearWheel.getValue());
    }

    public String getSelectedMonth() {
        return numbers(1, 12)[monthWheel.getValue()];
    }

    public String getSelectedDay() {
        return String.format(Locale.US, "%02d", dayWheel.getValue() + 1);
    }

    @Override
    protected View[] wheels() {
        return new View[]{yearWheel, monthWheel, dayWheel};
    }
}
