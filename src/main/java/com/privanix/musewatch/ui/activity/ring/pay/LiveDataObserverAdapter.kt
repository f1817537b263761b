/*
 * Wraps a Kotlin function so it can serve as a LiveData observer, passing every changed value to
 * it.
 */
package com.privanix.musewatch.ui.activity.ring.pay

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter constructor(private val function: Function1<Any?, Unit>) :
    Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate() = function

    override fun onChanged(value: Any) = function.invoke(value)

    /**
     * Equality and hash both follow the wrapped function, so two adapters built over one function
     * match.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
