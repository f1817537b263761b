package com.privanix.progressbar;

/**
 * Makes the text that a RoundedProgressBar draws on its bar.
 */
public interface ProgressTextFormatter {
    /**
     * @param progress the progress as a fraction, 0 to 1 (0.45 for 45 %)
     */
    String getProgressText(float progress);

    /**
     * The widest text the bar must leave room for, measured when the filled part is narrower than it.
     */
    String getMinWidthString();
}
