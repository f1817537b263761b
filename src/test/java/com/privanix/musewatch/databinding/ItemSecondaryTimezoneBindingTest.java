/*
 * Inflates the secondary-timezone list item through DataBindingUtil and binds a TimeZoneModel and
 * a click listener, then checks the shown name and offset text and that a click on the root passes
 * back the same model instance.
 */
package com.privanix.musewatch.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.TimeZoneModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DataBindingUtil makes a Binding from its layout through the mapper; its views and click are joined. */
@RunWith(RobolectricTestRunner.class)
public class ItemSecondaryTimezoneBindingTest {

    @Test
    public void inflatesBindsAndHandsTheClickOn() {
        ItemSecondaryTimezoneBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_secondary_timezone, null, false);
        TimeZoneModel zone = new TimeZoneModel("India Standard Time", "5.30", 330);
        TimeZoneModel[] clicked = new TimeZoneModel[1];
        binding.setTimeZoneModel(zone);
        binding.setClickListener(model -> clicked[0] = model);
        // The setters only schedule updates, and this flush applies them before the text views are
        // read below.
        binding.executePendingBindings();

        assertEquals("India Standard Time", binding.tvTimezoneName.getText().toString());
        // The model's offset string "5.30" is shown formatted as "+05:30", not as given.
        assertEquals("+05:30", binding.tvTimezoneGmt.getText().toString());
        binding.getRoot().performClick();
        // This checks for the same instance, not an equal copy: the listener receives the bound
        // model itself.
        assertSame(zone, clicked[0]);
    }
}
