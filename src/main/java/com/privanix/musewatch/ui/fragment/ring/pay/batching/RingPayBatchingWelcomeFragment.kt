/*
 * Shows the first screen of ring-payment batching. onCreate gets the navigation controller, the
 * context and the shared RoomRepository, and the binding exposes the fragment to its layout.
 * getWelcomeText builds a greeting from TimeUtils and the stored user name. setup moves on to the
 * country step.
 */
package com.privanix.musewatch.ui.fragment.ring.pay.batching

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.privanix.musewatch.R
import com.privanix.musewatch.databinding.FragmentRingPayBatchingWelcomeBinding
import com.privanix.musewatch.room.RoomRepository
import com.privanix.musewatch.utils.TimeUtils

class RingPayBatchingWelcomeFragment : Fragment() {
    lateinit var binding: FragmentRingPayBatchingWelcomeBinding
    lateinit var mContext: Context
    lateinit var roomRepository: RoomRepository
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = NavHostFragment.findNavController(this)
        mContext = requireContext()
        // The !! throws if RoomRepository has not yet created its instance, so the repository must
        // be set up before this fragment is created.
        roomRepository = RoomRepository.getInstance()!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = com.privanix.musewatch.databinding.FragmentRingPayBatchingWelcomeBinding.inflate(
            inflater, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        return binding.root
    }

    fun getWelcomeText(): String {
        // Puts the greeting on the first line and the user name on the second, adding a comma
        // after the greeting and an exclamation mark after the name.
        return TimeUtils.setGreetMessage(mContext) + ",\n" + roomRepository.userName + "!"
    }

    fun setup() {
        navController.navigate(R.id.action_ringPayBatchingWelcome_to_ringPayBatchingCountry)
    }
}
