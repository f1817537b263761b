/*
 * Watches one smart-card terminal on a background thread and reports changes in card presence to a
 * listener. setTerminal, resume, pause and removeTerminal each interrupt any running thread, and
 * setTerminal and resume then start a fresh polling runnable. That runnable loops until
 * interrupted: it reads isCardPresent, calls the listener when the state differs from the last
 * pass, then blocks for up to a second waiting for the opposite state. getInstance lazily creates
 * one shared instance.
 */
package com.galmevex.sec.acs

import android.util.Log

import javax.smartcardio.CardTerminal

class CardStateMonitor {

    enum class CardState {
        UNKNOWN, PRESENT, ABSENT
    }

    private var terminal: CardTerminal? = null
    private var thread: Thread? = null
    private var onStateChangeListener: OnStateChangeListener? = null

    // region Public Methods

    fun setOnStateChangeListener(listener: OnStateChangeListener) {
        this.onStateChangeListener = listener
    }

    fun getTerminal(): CardTerminal? {
        return terminal
    }

    fun setTerminal(terminal: CardTerminal) {
        this.terminal = terminal
        // Each call interrupts an earlier thread and starts a new one.
        thread?.interrupt()
        thread = Thread(CardDetectionRunnable(terminal))
        thread!!.start()
    }

    fun removeTerminal() {
        thread?.interrupt()
        thread = null
        terminal = null
    }

    /**
     * Unlike removeTerminal, this keeps the terminal so that resume can restart polling on it.
     */
    fun pause() {
        thread?.interrupt()
        thread = null
    }

    fun resume() {
        thread?.interrupt()
        // Throws NullPointerException if no terminal is set, for example after removeTerminal.
        thread = Thread(CardDetectionRunnable(terminal!!))
        thread!!.start()
    }

    // endregion

    interface OnStateChangeListener {
        fun onStateChange(
            monitor: CardStateMonitor,
            terminal: CardTerminal,
            prevState: CardState,
            currState: CardState
        )
    }

    private inner class CardDetectionRunnable constructor(private val terminal: CardTerminal) :
        Runnable {

        override fun run() {
            Log.d(tag, "Enter: " + terminal.getName())

            // Starting from UNKNOWN means the first successful read always fires the listener, for
            // example UNKNOWN to PRESENT.
            var prevState = CardState.UNKNOWN
            while (!Thread.interrupted()) {
                // If isCardPresent fails for any reason other than interruption, currState stays
                // UNKNOWN, which is reported as a change and leads to a 500 ms sleep.
                var currState = CardState.UNKNOWN
                try {
                    currState =
                        if (terminal.isCardPresent()) CardState.PRESENT else CardState.ABSENT
                } catch (e: Exception) {
                    if (e.cause is InterruptedException) {
                        // the monitoring thread was interrupted
                        break
                    }
                }

                if (currState != prevState) {
                    // The listener is called on the monitoring thread, not on the thread that set
                    // the terminal.
                    if (onStateChangeListener != null) {
                        onStateChangeListener!!.onStateChange(
                            this@CardStateMonitor,
                            terminal,
                            prevState,
                            currState
                        )
                    }
                }

                try {
                    when (currState) {
                        // Waits at most 1000 ms. The result is ignored because the next pass reads
                        // the state again.
                        CardState.ABSENT -> terminal.waitForCardPresent(1000L)
                        CardState.PRESENT -> terminal.waitForCardAbsent(1000L)
                        else -> Thread.sleep(500L)
                    }
                } catch (e: Exception) {
                    // Only an interruption, direct or wrapped as the cause, ends the loop; other
                    // failures are printed and polling goes on.
                    if (e is InterruptedException || e.cause is InterruptedException) {
                        // the monitoring thread was interrupted
                        break
                    }

                    e.printStackTrace()
                }

                prevState = currState
            }

            Log.d(tag, "Exit: " + terminal.getName())
        }
    }

    // region Static Methods

    companion object {

        private const val tag = "CardStateMonitor"
        private var sInstance: CardStateMonitor? = null

        fun getInstance(): CardStateMonitor {
            if (sInstance == null) {
                sInstance = CardStateMonitor()
            }
            return sInstance as CardStateMonitor
        }
    }

    // endregion
}
