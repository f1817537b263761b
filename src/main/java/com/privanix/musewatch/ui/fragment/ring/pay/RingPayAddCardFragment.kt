/*
 * Shows the first card-adding screen; onNext, reachable from the layout through binding.fragment,
 * moves on to card type selection.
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
import com.privanix.musewatch.databinding.FragmentRingPayAddCardBinding

class RingPayAddCardFragment : Fragment() {
    lateinit var binding: FragmentRingPayAddCardBinding
    lateinit var mContext: Context
    lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved in onCreate, so it is ready before any click in the inflated layout can call
        // onNext.
        navController = NavHostFragment.findNavController(this)
        mContext = requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is replaced each time the view is recreated.
        binding = FragmentRingPayAddCardBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this@RingPayAddCardFragment
        return binding.root
    }

    fun onNext() {
        navController.navigate(R.id.action_ringPayAddCard_to_ringPayCardType)
    }
}
