/*
 * Opens the URL of a DataRequirement.FpWebActivation in a Chrome custom tab as soon as content is
 * set, and wires a retry button to launch it again. The component carries no input: getValue
 * always returns an empty string and validateInput always passes. If Chrome is missing, the launch
 * failure is caught and a markdown message is shown in the message text view instead.
 */
package com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.browser.customtabs.CustomTabsIntent
import com.privanix.musewatch.databinding.GalmevexComponentActivationBinding
import com.galmevex.sec.delivery.models.DataRequirement
import io.noties.markwon.Markwon

class WebActivationComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), UiComponent {

    private val binding = GalmevexComponentActivationBinding.inflate(LayoutInflater.from(context), this, true)
    private val markwon = Markwon.builder(context).build()

    override fun setContent(requirement: DataRequirement, prefill: String?) {
        // Other requirement types are ignored, leaving the view untouched and the retry button
        // without a listener.
        when (requirement) {
            is DataRequirement.FpWebActivation -> handleWebActivation(requirement)
            else -> Unit
        }
    }

    override fun getValue(): String = ""

    private fun handleWebActivation(webActivation: DataRequirement.FpWebActivation) {
        val launchChromeTab = {
            try {
                val customTabsIntent = CustomTabsIntent.Builder()
                    .build()
                // Pinning the package to Chrome makes the launch throw ActivityNotFoundException
                // when Chrome is absent, which the catch below handles.
                customTabsIntent.intent.setPackage("com.android.chrome")
                customTabsIntent.launchUrl(context, Uri.parse(webActivation.url))
            } catch (e: ActivityNotFoundException) {
                markwon.setMarkdown(
                    binding.messageTextView,
                    "Chrome browser is needed for this activation method"
                )
            }
        }

        binding.retryActionButton.setOnClickListener {
            launchChromeTab()
        }

        // The tab opens at once on setContent, and each later setContent call replaces the retry
        // listener and launches again.
        launchChromeTab()
    }

    override fun validateInput(): Boolean {
        return true
    }
}
