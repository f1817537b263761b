/*
 * Shows the result screen after a card is added. A listener on the Lottie check animation hides
 * the success text and the done control while the animation plays, and shows them when it ends.
 * done navigates to the home screen and passes a "card" argument in the bundle.
 */
package com.privanix.musewatch.ui.fragment.ring.pay

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.privanix.musewatch.R
import com.privanix.musewatch.databinding.FragmentRingPayCardAddingBinding

class RingPayCardAddingFragment : Fragment() {
    lateinit var binding: FragmentRingPayCardAddingBinding
    lateinit var mContext: Context
    lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = NavHostFragment.findNavController(this)
        mContext = requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRingPayCardAddingBinding.inflate(inflater, container, false)
        binding.fragment = this@RingPayCardAddingFragment
        binding.lifecycleOwner = viewLifecycleOwner
        // The listener is attached before the view is returned, so it is in place before the
        // animation starts.
        binding.lottieCheck.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.tvSuccess.isVisible = false
                binding.tvDone.isVisible = false
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.tvSuccess.isVisible = true
                binding.tvDone.isVisible = true
            }

            // Cancel and repeat do nothing, so a cancelled animation leaves the success text and
            // done control hidden.
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        return binding.root
    }

    fun done() {
        // The home screen receives the fixed string "und" under the "card" key.
        navController.navigate(
            R.id.action_ringPayCardAdding_to_ringPayHome,
            bundleOf("card" to "und")
        )
    }
}
