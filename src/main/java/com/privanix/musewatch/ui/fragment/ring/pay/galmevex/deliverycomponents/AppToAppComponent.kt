package com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher

import com.privanix.musewatch.databinding.GalmevexComponentActivationBinding
import com.galmevex.sec.delivery.models.DataRequirement

import io.noties.markwon.Markwon

/**
 * Sends the user to the bank's app or to a URL. It collects no value: the answer comes back
 * through the activity's result launcher (or onStart for URLs), so getValue is empty and
 * validateInput always passes.
 */
class AppToAppComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), UiComponent {

    private val binding = GalmevexComponentActivationBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private val markwon = Markwon.builder(context).build()
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Once the app has been found missing, later attempts, retries included, go to the store.
     */
    private var activityNotFound = false

    /**
     * Must be set before setContent, which launches at once.
     */
    fun setActivityResultLauncher(launcher: ActivityResultLauncher<Intent>) {
        activityResultLauncher = launcher
    }

    override fun setContent(requirement: DataRequirement, prefill: String?) {
        // Other requirement types leave the view unchanged.
        when (requirement) {
            is DataRequirement.FpAppStepupAndroid -> handleExternalApp(requirement)
            is DataRequirement.FpAppUrlStepupAndroid -> handleUrl(Uri.parse(requirement.url))
            is DataRequirement.OpenUrl -> {
                markwon.setMarkdown(binding.messageTextView, requirement.label.formattedText)
                handleUrl(Uri.parse(requirement.url))
            }

            else -> Unit
        }
    }

    override fun getValue(): String = ""

    override fun validateInput(): Boolean = true

    private fun handleExternalApp(requirement: DataRequirement.FpAppStepupAndroid) {
        val startAppIntent = requirement.startAppIntent
        val storeIntent = requirement.storeIntent
        // Retry repeats the same launch, so the user can try again after coming back.
        binding.retryActionButton.setOnClickListener { launchIntent(startAppIntent, storeIntent) }
        launchIntent(startAppIntent, storeIntent)
    }

    private fun launchIntent(startAppIntent: Intent, storeIntent: Intent) {
        if (!activityNotFound) {
            try {
                activityResultLauncher?.launch(startAppIntent)
                return
            } catch (anfe: ActivityNotFoundException) {
                // app is not installed, send the user to the store instead
                activityNotFound = true
            }
        }
        context.startActivity(storeIntent)
    }

    private fun handleUrl(url: Uri) {
        binding.retryActionButton.setOnClickListener { startAppFromUrl(url) }
        startAppFromUrl(url)
    }

    private fun startAppFromUrl(url: Uri) {
        // Any app registered for the URL may handle it. If none exists, a toast is shown and the
        // retry button stays available.
        val intent = Intent(Intent.ACTION_VIEW, url)
        try {
            activityResultLauncher?.launch(intent)
        } catch (anfe: ActivityNotFoundException) {
            Toast.makeText(context, "Failed launching external app", Toast.LENGTH_SHORT).show()
        }
    }
}
