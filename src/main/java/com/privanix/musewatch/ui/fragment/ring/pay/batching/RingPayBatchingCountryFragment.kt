/*
 * Lets the user pick a country from a spinner filled from the countries string array. Each real
 * selection is recorded on the hosting RingPayActivity, and only then are the features and the
 * next button revealed. The next() method asks the activity to save the payment settings before
 * navigating to the batching process screen. Both paths cast the context to RingPayActivity, so
 * this fragment expects that activity as its host.
 */
package com.privanix.musewatch.ui.fragment.ring.pay.batching

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.privanix.musewatch.R
import com.privanix.musewatch.adapter.ring.pay.RingPayCountryArrayAdapter
import com.privanix.musewatch.databinding.FragmentRingPayBatchingCountryBinding
import com.privanix.musewatch.ui.activity.ring.pay.RingPayActivity

class RingPayBatchingCountryFragment : Fragment() {

    lateinit var mContext: Context
    lateinit var navController: NavController
    lateinit var binding: FragmentRingPayBatchingCountryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = NavHostFragment.findNavController(this)
        mContext = requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentRingPayBatchingCountryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this

        // The list keeps the array's order, so a spinner position indexes it directly: position 3
        // selects countries[3].
        val countries =
            resources.getStringArray(R.array.countries).toList()


        binding.spCountry.setAdapter(
            RingPayCountryArrayAdapter(
                requireActivity(),
                countries
            ).apply {
                // The background colour is set on the adapter before it is attached to the
                // spinner.
                setBgColor(mContext.getColor(R.color.ring_pay_spinner_bg_color))
            }
        )

        // Position 0 is the placeholder entry; only a real country shows the features and the next button
        binding.spCountry.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    if (position != 0) {
                        binding.llFeaturesContainer.visibility = View.VISIBLE
                        binding.tvNext.visibility = View.VISIBLE
                        (mContext as RingPayActivity).setCountry(countries[position])
                    } else {
                        binding.llFeaturesContainer.visibility = View.GONE
                        binding.tvNext.visibility = View.GONE
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Treated the same as selecting the placeholder.
                    binding.llFeaturesContainer.visibility = View.GONE
                    binding.tvNext.visibility = View.GONE
                }
            }



        return binding.root
    }


    fun next() {
        (mContext as RingPayActivity).savePaymentSettings()
        navController.navigate(R.id.action_ringPayBatchingCountry_to_ringPayBatchingProcess)
    }


    fun goBack() {
        // Going back through the dispatcher lets any registered back callbacks run, instead of
        // popping the navigation stack directly.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
