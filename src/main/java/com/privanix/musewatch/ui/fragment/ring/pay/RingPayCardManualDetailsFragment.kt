/*
 * Collects card details by hand and passes them on to the terms screen. onCreateView fills the
 * number field, sets up month and year spinners with hint text, and preselects an expiry month and
 * year. onNext checks the fields in a fixed order: expiry, then number, then CVV, then name. It
 * shows a toast at the first failure, or else packs the fields into a DebitCardAnalyzer.DebitCard
 * and passes it as the "cardData" parcelable.
 */
package com.privanix.musewatch.ui.fragment.ring.pay

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.privanix.musewatch.R
import com.privanix.musewatch.adapter.ring.pay.RingPayCountryArrayAdapter
import com.privanix.musewatch.databinding.FragmentRingPayCardManualDetailsBinding
import com.privanix.musewatch.utils.DebitCardAnalyzer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RingPayCardManualDetailsFragment : Fragment() {
    lateinit var binding: FragmentRingPayCardManualDetailsBinding
    lateinit var mContext: Context
    lateinit var navController: NavController
    /**
     * Both adapters are built in onCreateView; onNext reads their items lists to turn the selected
     * spinner items back into indexes.
     */
    private var adapterMonth: RingPayCountryArrayAdapter? = null

    private var adapterYear: RingPayCountryArrayAdapter? = null
    /**
     * Set to false by the spinner listeners when position 0 or no item is selected.
     */
    var isDataReady = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = NavHostFragment.findNavController(this)
        mContext = requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRingPayCardManualDetailsBinding.inflate(inflater, container, false)
        binding.fragment = this@RingPayCardManualDetailsFragment
        binding.lifecycleOwner = viewLifecycleOwner
        val expiryYear = "2027"
        binding.etNumber.setText("5204730000008008")
        // Created with the activity as context; the background colour comes from this fragment's
        // context.
        adapterMonth =
            RingPayCountryArrayAdapter(requireActivity(), getMonths()).apply {
                setBgColor(mContext.getColor(R.color.ring_pay_spinner_bg_color))
            }
        adapterMonth?.setHint("Month")
        binding.spMonth.adapter = adapterMonth
        binding.spMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Position 0 is treated as no choice; onNext also rejects index 0.
                if (position == 0) {
                    isDataReady = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                isDataReady = false
            }

        }
        adapterYear =
            RingPayCountryArrayAdapter(requireActivity(), getYears()).apply {
                setBgColor(mContext.getColor(R.color.ring_pay_spinner_bg_color))
            }
        adapterYear?.setHint("Year")
        binding.spYear.adapter = adapterYear
        binding.spYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                if (position == 0) {
                    isDataReady = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                isDataReady = false
            }

        }
        try {
            // Selects position 12. onNext later sends month_index as the month string, so this
            // preselection gives "12". A failing selection is swallowed, so the spinner keeps its
            // default.
            binding.spMonth.setSelection("12".toInt())
        } catch (e: Exception) {
        }
        // If the year is not in the list, indexOf gives -1; any exception here is ignored and the
        // spinner keeps its default.
        try {
            // Two-digit years are expanded to four digits before lookup
            binding.spYear.setSelection(adapterYear?.items!!.indexOf(expiryYear.takeIf {
                it.length > 2
            } ?: "20$expiryYear"))
        } catch (e: Exception) {
        }
        return binding.root
    }

    fun onNext() {
        val month = adapterMonth?.items
        // The selected item is looked up in the adapter's items; an item that is not found gives
        // -1 and fails the > 0 check below.
        val month_index: Int = month!!.indexOf(binding.spMonth.selectedItem)
        val year = adapterYear?.items
        val year_index: Int = year!!.indexOf(binding.spYear.selectedItem)
        val number: Editable? = binding.etNumber.text
        val cvv: Editable? = binding.etCvv.text
        val name: Editable? = binding.etName.text
        // Example: with month index 5 and year index 2, checks go on; the month sent is "5" and
        // the year is the text of year item 2.
        if (year_index > 0 && month_index > 0) {
            val year_value: String = year[year_index].toString()
            // The number needs at least 16 characters; no upper limit or digit check is made here.
            if (number != null && number.length >= 16) {
                // The CVV must be exactly 3 characters; 4 characters fails with "Invalid card
                // CVV".
                if (cvv != null && cvv.length == 3) {
                    // Checked last, so a blank name is reported only after expiry, number and CVV
                    // pass.
                    if (name.isNullOrBlank()) {
                        Toast.makeText(requireContext(), "Invalid card name", Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                    val cardData =
                        DebitCardAnalyzer.DebitCard(
                            number.toString(),
                            year_value,
                            month_index.toString(),
                            name.toString(),
                            cvv.toString()
                        )
                    // The next screen must read the card under the "cardData" key.
                    val bundle = bundleOf()
                    bundle.apply {
                        putParcelable("cardData", cardData)
                    }
                    navController.navigate(
                        R.id.action_ringPayManualDetails_to_ringPayTermsConditions,
                        bundle
                    )
                } else {
                    Toast.makeText(requireContext(), "Invalid card CVV", Toast.LENGTH_SHORT)
                        .show()
                }

            } else {
                Toast.makeText(requireContext(), "Invalid card number", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(requireContext(), "Invalid expiry date", Toast.LENGTH_SHORT).show()
        }
    }

    fun stopFlow() {
        // Goes to the pay home screen with no arguments, unlike the card-adding screen, which
        // passes "card".
        navController.navigate(R.id.action_ringPayManualDetails_to_ringPayHome)
    }

    fun goBack() {
        // Acts as if the system back button were pressed, so the current back handling applies.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Returns 11 four-digit strings: the current year and the next ten. Locale.ENGLISH keeps the
     * digits ASCII, so they match the year text used for preselection.
     */
    fun getYears(): List<String> {
        val list = arrayListOf<String>()
        val cal = Calendar.getInstance()
        val yearFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)
        for (i in 0..10) {
            val year = yearFormat.format(cal.time)
            list.add(year)
            cal.add(Calendar.YEAR, 1)
        }
        return list
    }

    /**
     * Twelve short month names in calendar order; onNext passes the selected index, not this text,
     * as the month.
     */
    fun getMonths(): MutableList<String> {
        return mutableListOf(
            "Jan",
            "Feb",
            "Mar",
            "Apr",
            "May",
            "Jun",
            "Jul",
            "Aug",
            "Sep",
            "Oct",
            "Nov",
            "Dec"
        )
    }
}
