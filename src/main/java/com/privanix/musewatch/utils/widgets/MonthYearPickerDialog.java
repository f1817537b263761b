/*
 * Shows a dialog for choosing a month and a year, with both pickers starting at the current month
 * and year. The caller registers a listener with setListener before showing it. Pressing OK sends
 * the chosen values to that listener, and either button then closes the dialog.
 */
package com.privanix.musewatch.utils.widgets;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.privanix.musewatch.R;

import java.util.Calendar;

public class MonthYearPickerDialog extends DialogFragment {

    private static final int MAX_YEAR = 2099;
    private DatePickerDialog.OnDateSetListener listener;

    public MonthYearPickerDialog() {
    }

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n") @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        final Calendar cal = Calendar.getInstance();

        View dialog = inflater.inflate(R.layout.custom_month_year_picker, null);
        final NumberPicker monthPicker = dialog.findViewById(R.id.picker_month);
        final NumberPicker yearPicker = dialog.findViewById(R.id.picker_year);

        // Months are zero-based to match Calendar.MONTH, so the range is 0 to 11.
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setValue(cal.get(Calendar.MONTH));

        monthPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // Shows one more than the stored value, so a stored 0 is displayed as "1".
                return "" + (value + 1);
            }
        });

        int year = cal.get(Calendar.YEAR);
        // Only years from the current one up to MAX_YEAR can be picked.
        yearPicker.setMinValue(year);
        yearPicker.setMaxValue(MAX_YEAR);
        yearPicker.setValue(year);

        final TextView cancel = dialog.findViewById(R.id.tv_cancel);

        TextView ok = dialog.findViewById(R.id.tv_ok);
        ok.setOnClickListener(v -> {
            // The listener must be set before OK is pressed. The month arrives zero-based (March
            // arrives as 2), the day is always 0 and no DatePicker is passed.
            listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
            getDialog().cancel();
        });

        cancel.setOnClickListener(v -> {
            getDialog().cancel();
        });

        builder.setView(dialog);
        Dialog dialogs = builder.create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialogs;
    }
}
