/*
 * Renders a static text requirement as Markdown and contributes no answer. setContent rewrites the
 * label text, then has Markwon render it into the text view. getValue is always empty, so
 * validateInput only reports whether the validator accepts that fixed value.
 */
package com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast

import com.privanix.musewatch.R
import com.privanix.musewatch.databinding.GalmevexComponentTextBinding
import com.galmevex.sec.delivery.UserInteractionValidator
import com.galmevex.sec.delivery.models.DataRequirement

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme

class TextComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), UiComponent {

    private val binding = GalmevexComponentTextBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Built once per view with a plugin that colours links from the ring_text_blue resource, and
     * reused by every later setMarkdown call.
     */
    private val markwon = Markwon.builder(context).usePlugin(object : AbstractMarkwonPlugin() {
        override fun configureTheme(builder: MarkwonTheme.Builder) {
            builder.linkColor(context.getColor(R.color.ring_text_blue))
        }
    }).build()

    override fun setContent(requirement: DataRequirement, prefill: String?) {
        // Any other requirement type leaves the text view unchanged.
        if (requirement !is DataRequirement.Text) {
            return
        }
        // Rebrand the provider's link and name before rendering
        val content = requirement.label.formattedText.replace(
            "galmevex.com/pay", "shop.acme.example/pages/ring-one"
        ).replace("galmevex", "acme").replace("Galmevex", "Acme")

        // The full link was swapped before the bare names. In the other order, "galmevex.com/pay"
        // would become "acme.com/pay" and the link match would miss. Replacements are
        // case-sensitive, so both capitalisations are listed.
        markwon.setMarkdown(binding.textView, content)
    }

    /**
     * Static text carries no answer, so the value is always the empty string.
     */
    override fun getValue(): String {
        return ""
    }

    /**
     * The input never changes, so the outcome depends only on the validator.
     */
    override fun validateInput(): Boolean {
        val isValid = UserInteractionValidator.validateEmptyResponse(getValue())
        if (!isValid) {
            Toast.makeText(
                context,
                "Empty response is expected for static text fields",
                Toast.LENGTH_SHORT
            ).show()
        }
        return isValid
    }
}
