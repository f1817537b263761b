/*
 * Lets the user choose between a debit and a credit card at the start of the ring pay flow. The
 * layout's data binding holds this fragment and calls onDebitCard or onCreditCard. Both handlers
 * navigate to the same scan destination with no arguments, so the next screen is not told which
 * type was picked.
 */
package com.privanix.musewatch.ui.fragment.ring.pay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.privanix.musewatch.R
import com.privanix.musewatch.databinding.FragmentRingPayCardTypeBinding

class RingPayCardTypeFragment : Fragment() {

    lateinit var navController: NavController
    lateinit var mContext: Context
    lateinit var binding: FragmentRingPayCardTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handlers depend on navController, which is set here, so they must not run before
        // onCreate.
        navController = NavHostFragment.findNavController(this)
        mContext = requireContext()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRingPayCardTypeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        return binding.root
    }

    fun onDebitCard() {
        navController.navigate(R.id.action_ringPayCardType_to_ringPayScanCard)

    }

    /**
     * Uses the same action as onDebitCard, so for now a credit card choice leads to the same scan
     * screen.
     */
    fun onCreditCard() {
        navController.navigate(R.id.action_ringPayCardType_to_ringPayScanCard)

    }

}
