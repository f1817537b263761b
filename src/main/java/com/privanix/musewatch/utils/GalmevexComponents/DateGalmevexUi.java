/*
 * Shows a date requirement as a label with a date picker, optionally preset from a prefill, and
 * returns the picked date as yyyy-MM-dd text. The same pattern parses the prefill and shapes the
 * value, so a returned value fed back as a prefill restores the picker. validateInput hands the
 * value to the shared validator and toasts on refusal.
 */
package com.privanix.musewatch.utils.GalmevexComponents;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.privanix.musewatch.databinding.GalmevexComponentDateBinding;
import com.galmevex.sec.delivery.UserInteractionValidator;
import com.galmevex.sec.delivery.models.DataRequirement;

import io.noties.markwon.Markwon;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateGalmevexUi extends LinearLayout implements GalmevexUi {
    private final GalmevexComponentDateBinding binding;
    private Markwon markwon;
    Context context;

    public DateGalmevexUi(Context context) {
        super(context);
        binding = GalmevexComponentDateBinding.inflate(LayoutInflater.from(context), this, true);
        this.context = context;
    }

    @Override
    public void setContent(DataRequirement requirement, String prefill) {
        if (!(requirement instanceof DataRequirement.Date))
            return;

        binding.textView.setText(((DataRequirement.Date) requirement).getLabel().toString());
        if (prefill != null && !prefill.isEmpty()) {

            // A prefill that fails to parse is only logged, and the picker keeps its current date.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            try {
                Date date = sdf.parse(prefill);
                // Calendar months are zero-based just as DatePicker's are, so the month passes
                // through unchanged.
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(date);
                binding.datePicker.updateDate(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException pe) {
                Log.d("ParseException", pe.toString());
            }
        }
    }

    @Override
    public String getValue() {
        // DatePicker months start at 0, hence the + 1; month index 2 with day 5 gives the text
        // -03-05 after the year.
        return binding.datePicker.getYear() + "-" + formatDate(1 + binding.datePicker.getMonth()) + "-" + formatDate(binding.datePicker.getDayOfMonth());
    }

    @Override
    public boolean validateInput() {
        boolean isValid = UserInteractionValidator.INSTANCE.validateDate(getValue());
        if (!isValid)
            Toast.makeText(context, "Wrong date format", Toast.LENGTH_SHORT).show();
        return isValid;
    }

    /**
     * Pads a one-digit number with a leading zero: 7 becomes 07, while 12 stays 12.
     */
    private String formatDate(int date) {
        String dateFormatted = date + "";
        if (dateFormatted.length() == 2)
            return dateFormatted;
        else
            return "0" + dateFormatted;
    }
}
