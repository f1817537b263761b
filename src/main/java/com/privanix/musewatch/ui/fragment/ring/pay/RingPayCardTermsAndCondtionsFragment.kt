/*
 * Shows the terms screen of the ring pay card flow and passes a scanned debit card on to the next
 * step. The card arrives as a Parcelable argument under "cardData" and is read when the view is
 * created. The layout's data binding holds this fragment, so its buttons can call onNext, stopFlow
 * and goBack. onNext sends the card on under the same key, or shows a toast if none was received.
 */
package com.privanix.musewatch.ui.fragment.ring.pay

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.privanix.musewatch.R
import com.privanix.musewatch.databinding.FragmentRingPayCardTermsConditionsBinding
import com.privanix.musewatch.utils.DebitCardAnalyzer

class RingPayCardTermsAndCondtionsFragment : Fragment() {
    lateinit var navController: NavController
    lateinit var mContext: Context
    lateinit var binding: FragmentRingPayCardTermsConditionsBinding

    private var debitCard: DebitCardAnalyzer.DebitCard? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = NavHostFragment.findNavController(this)
        mContext = requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRingPayCardTermsConditionsBinding.inflate(inflater, container, false)
        binding.fragment = this
        binding.lifecycleOwner = viewLifecycleOwner

        // The safe cast leaves debitCard null when the argument is missing or holds some other
        // Parcelable type, and onNext checks for that null.
        debitCard = arguments?.getParcelable<Parcelable>("cardData") as? DebitCardAnalyzer.DebitCard
        return binding.root
    }

    fun onNext() {
        if (debitCard == null){

            Toast.makeText(context, "Invalid card data", Toast.LENGTH_SHORT).show()
        }else{
            // The card goes under the same "cardData" key it came in with, so the verify-type
            // screen can read it the same way.
            val bundle = bundleOf().apply {
                putParcelable("cardData", debitCard)
            }
            navController.navigate(R.id.action_ringPayTermsConditions_to_ringPayVerifyType,bundle)
        }

    }


/**
 * Leaves the flow for the ring pay home screen and passes no card along.
 */
fun stopFlow() {
    navController.navigate(R.id.action_ringPayTermsConditions_to_ringPayHome)
}

/**
 * Hands the press to the activity's back dispatcher, so any registered back callbacks run before
 * the usual back-stack pop.
 */
fun goBack() {
    this.requireActivity().onBackPressedDispatcher.onBackPressed()
}
}
