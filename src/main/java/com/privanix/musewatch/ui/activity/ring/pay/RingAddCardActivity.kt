/*
 * Activity for the add-card screen that inflates its layout through data binding and exposes the
 * binding.
 */
package com.privanix.musewatch.ui.activity.ring.pay

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.privanix.musewatch.R
import com.privanix.musewatch.databinding.ActivityRingAddCardBinding

class RingAddCardActivity : AppCompatActivity() {
    lateinit var binding: ActivityRingAddCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so reading it before this assignment throws. setContentView both
        // inflates the layout and installs it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ring_add_card)
    }
}
