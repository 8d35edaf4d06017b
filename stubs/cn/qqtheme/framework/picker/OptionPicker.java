/* Stand-in for AndroidPicker's OptionPicker (cn.qqtheme.framework 1.5.x, not served): one wheel of texts. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

public class OptionPicker extends WheelPicker {

    public interface OnWheelListener {
        void onWheeled(int index, String item);
    }

    private final String[] items;
    private final NumberPicker wheel;

    public OptionPicker(Activity activity, String[] items) {
        super(activity);
        this.items = items;
        wheel = wheel(activity, items, 0);
    }

    public void setCycleDisable(boolean disable) {
        wheel.setWrapSelectorWheel(!disable);
    }

    /**
     * Ignored here; the library shows the label beside the wheel.
     */
    public void setLabel(String label) {
    }

    public void setUseWeight(boolean useWeight) {
    }

    /** The listener hears the item shown now, then every item the wheel settles on. */
    public void setOnWheelListener(final OnWheelListener listener) {
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> listener.onWheeled(newVal, items[newVal]));
        listener.onWheeled(wheel.getValue(), items[wheel.getValue()]);
    }

    public String getSelectedItem() {
        return items[wheel.getValue()];
    }

    @Override
    protected View[] wheels() {
        return new View[]{wheel};
    }
}
