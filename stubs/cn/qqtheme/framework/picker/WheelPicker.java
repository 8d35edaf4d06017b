/*
 * Stand-in for AndroidPicker's wheel pickers (cn.qqtheme.framework 1.5.x), which no registry
 * serves: wheels built from NumberPickers, whose content view the caller embeds in its own dialog.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public abstract class WheelPicker {
    protected final Activity activity;
    private int width;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
        width = getScreenWidthPixels();
    }

    public int getScreenWidthPixels() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    // Looks of the wheels: this stand-in keeps the platform's own.
    public void setLabelTextColor(int color) {
    }

    public void setDividerColor(int color) {
    }

    public void setTextColor(int focusColor, int normalColor) {
    }

    public void setTextSize(int size) {
    }

    protected static NumberPicker wheel(Activity activity, String[] values, int selected) {
        NumberPicker picker = new NumberPicker(activity);
        setValues(picker, values, selected);
        return picker;
    }

    protected static void setValues(NumberPicker picker, String[] values, int selected) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(Math.max(0, Math.min(selected, values.length - 1)));
    }

    protected abstract View[] wheels();

    /** The wheels side by side, to put into a dialog. */
    public View getContentView() {
        LinearLayout row = new LinearLayout(activity);
        row.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        for (View wheel : wheels()) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }
}
