/*
 * Displays a remote picture for an image requirement and answers with an empty value. setContent
 * starts a one-off background download and posts the decoded bitmap to the main thread;
 * validateInput passes the empty answer to the validator and shows a toast if it is refused.
 */
package com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast

import com.privanix.musewatch.databinding.GalmevexComponentImageBinding
import com.galmevex.sec.delivery.UserInteractionValidator
import com.galmevex.sec.delivery.models.DataRequirement

import java.net.URL
import java.util.concurrent.Executors

/**
 * Shows the image whose URL is the requirement's label; its answer is empty.
 */
class ImageComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), UiComponent {

    private val binding = GalmevexComponentImageBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun setContent(requirement: DataRequirement, prefill: String?) {
        if (requirement !is DataRequirement.Image) {
            return
        }
        // The download runs off the main thread; the bitmap is posted back to the UI thread.
        val handler = Handler(Looper.getMainLooper())
        // Each setContent call creates its own single-thread executor; the shutdown below lets the
        // queued download finish and then ends the thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                val url = URL(requirement.label.formattedText)
                // use closes the stream after decoding; a stream that cannot be decoded yields a
                // null bitmap, which clears the image view.
                val bmp = url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                handler.post { binding.imageView.setImageBitmap(bmp) }
            } catch (e: Exception) {
                // A bad URL or a failed connection is only logged, and the image view keeps
                // whatever it showed.
                Log.d("EXCE", e.toString())
            }
        }
        executor.shutdown()
    }

    override fun getValue(): String = ""

    override fun validateInput(): Boolean {
        val isValid = UserInteractionValidator.validateEmptyResponse(getValue())
        if (!isValid) {
            Toast.makeText(context, "Empty response is expected for image fields", Toast.LENGTH_SHORT)
                .show()
        }
        return isValid
    }
}
