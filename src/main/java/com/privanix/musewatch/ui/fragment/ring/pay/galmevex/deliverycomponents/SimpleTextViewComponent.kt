/*
 * A plain text view with the same constructor shape as the other components; it does not implement
 * UiComponent.
 */
package com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class SimpleTextViewComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) :
    AppCompatTextView(context, attrs, defStyle)
