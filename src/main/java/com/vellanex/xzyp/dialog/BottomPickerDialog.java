/*
 * Builds a bottom sheet that hosts one picker chosen by the constructor's type code: 1 embeds a
 * date picker, 2 embeds a single-column option picker, and any other code leaves ll_content as the
 * layout defines it. Wheel callbacks keep the current choice in fields (dateText or
 * selectedOption), and the sure button hands that value to the listener matching the type before
 * dismissing. Because the type picks the listener, type 1 needs a DateSelectListener and type 2 an
 * OptionSelectListener; the other listener is never called.
 */
package com.vellanex.xzyp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.vellanex.xzyp.R;
import com.vellanex.xzyp.util.MoneyUtils;

import java.util.Calendar;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;

public class BottomPickerDialog extends Dialog {
    /**
     * year, month and day hold the current date parts as strings, and dateText is always rebuilt
     * from them as year-month-day; they are filled only when the type is 1.
     */
    private String year;
    private String month;
    private String day;
    private String dateText;

    private int pickerType;

    private OptionPicker optionPicker;
    private DatePicker datePicker;
    /**
     * Changes only in the option wheel callback, so confirming type 2 before any scroll reports
     * this initial empty value.
     */
    private String selectedOption = "";

    OptionSelectListener optionListener;
    DateSelectListener dateListener;

    /**
     * Kept as an Activity so it can be passed to the picker constructors in onCreate.
     */
    private Activity activity;

    public BottomPickerDialog(@NonNull Activity context, int pickerType) {
        super(context, R.style.custom_dialog);
        this.pickerType = pickerType;
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_botton);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置dialog宽度充满屏幕，高度包裹内容
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置dialog显示的位置
        attributes.gravity = Gravity.BOTTOM;
        //将属性设置给窗体
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(true);

        findViewById(R.id.tv_cancle).setOnClickListener(new BottomButtonClickListener());
        findViewById(R.id.tv_sure).setOnClickListener(new BottomButtonClickListener());

        final LinearLayout ll_content = (LinearLayout)findViewById(R.id.ll_content);

        switch (pickerType){
            case 1:
                // Clearing the container first makes the new picker's view the only child of
                // ll_content.
                ll_content.removeAllViews();

                year = Calendar.getInstance().get(Calendar.YEAR)+"";
                // Calendar.MONTH is zero-based, hence the +1; month and day are then padded to two
                // digits, so month 3 becomes "03" while 12 stays "12", giving the initial dateText
                // before any wheel moves.
                month = (Calendar.getInstance().get(Calendar.MONTH)+1)+"";
                day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)+"";
                if(MoneyUtils.parseNumber(month)<10){
                    month = "0"+month;
                }
                if(MoneyUtils.parseNumber(day)<10){
                    day = "0"+day;
                }
                dateText = year+"-"+month+"-"+day;

                datePicker = new DatePicker(activity, 0);
                // Width is 60% of the screen width in pixels, truncated to an int.
                datePicker.setWidth((int) (datePicker.getScreenWidthPixels() * 0.6));

                datePicker.setRangeStart(1950,1,1);
                // The range runs from year 1950, month 1, day 1 up to the current date, and the
                // initial selection is the current date, matching the initial dateText.
                datePicker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH)+1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                datePicker.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH)+1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                datePicker.setLabelTextColor(0xFF5C5C5C);
                datePicker.setDividerColor(0xFFE5E5E5);
                datePicker.setTextColor(0xFF333333, 0xFF5C5C5C);
                datePicker.setTextSize(18);

                datePicker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
                    @Override
                    public void onDatePicked(String year, String month) {
                    }
                });

                // 监听年月日的变动
                datePicker.setOnWheelListener(new DatePicker.OnWheelListener() {
                    // Each callback takes the changed part from its value argument and reads the
                    // other two from the picker's current selection before rebuilding dateText, so
                    // dateText reflects all three wheels after any scroll.
                    @Override
                    public void onDayWheeled(int index, String value) {
                        year = datePicker.getSelectedYear();
                        month = datePicker.getSelectedMonth();
                        day = value;
                        dateText = year+"-"+month+"-"+day;
                    }
                    @Override
                    public void onMonthWheeled(int index, String value) {
                        year = datePicker.getSelectedYear();
                        month = value;
                        day = datePicker.getSelectedDay();
                        dateText = year+"-"+month+"-"+day;
                    }
                    @Override
                    public void onYearWheeled(int index, String value) {
                        year = value;
                        month = datePicker.getSelectedMonth();
                        day = datePicker.getSelectedDay();
                        dateText = year+"-"+month+"-"+day;
                    }
                });
                View dateLayout = datePicker.getContentView();
                ll_content.addView(dateLayout);
                break;
            case 2:
                ll_content.removeAllViews();

                // The wheel offers exactly these three fixed labels.
                optionPicker = new OptionPicker(activity, new String[]{"男", "女", "未知"});
                optionPicker.setCycleDisable(true);
                optionPicker.setWidth((int) (optionPicker.getScreenWidthPixels() * 0.6));

                optionPicker.setLabel("");
                optionPicker.setUseWeight(true);
                optionPicker.setTextSize(18);

                optionPicker.setLabelTextColor(0xFF5C5C5C);
                optionPicker.setDividerColor(0xFFE5E5E5);
                optionPicker.setTextColor(0xFF333333, 0xFF5C5C5C);


                optionPicker.setOnWheelListener(new OptionPicker.OnWheelListener() {
                    @Override
                    public void onWheeled(int index, String item) {
                        selectedOption = optionPicker.getSelectedItem();
                    }
                });
                // The picker is used only for its content view, which is added into this dialog's
                // own layout.
                View layout = optionPicker.getContentView();
                ll_content.addView(layout);
                break;
            // Any other type leaves ll_content untouched, and the sure button will then do
            // nothing.
            default:
                break;

        }
    }

    public void setOptionListener(OptionSelectListener optionListener) {
        this.optionListener = optionListener;
    }

    public void setDateListener(DateSelectListener dateListener) {
        this.dateListener = dateListener;
    }

    /**
     * Cancel dismisses without calling a listener; sure reports the value for the current type and
     * then dismisses. For a type other than 1 or 2, sure neither reports nor dismisses.
     */
    private class BottomButtonClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_cancle:
                    BottomPickerDialog.this.dismiss();
                    break;
                case R.id.tv_sure:
                    switch (pickerType){
                        case 1:
                            if(dateListener!=null){
                                dateListener.onDateSelected(dateText);
                            }
                            BottomPickerDialog.this.dismiss();
                            break;
                        case 2:
                            if(optionListener!=null){
                                optionListener.onOptionSelected(selectedOption);
                            }
                            BottomPickerDialog.this.dismiss();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives dateText in year-month-day form.
     */
    public interface DateSelectListener{
        void onDateSelected(String date);
    }

    /**
     * Receives one of the option labels, or the empty string if the wheel never moved.
     */
    public interface OptionSelectListener{
        void onOptionSelected(String option);
    }
}
