package com.privanix.musewatch.utils.GalmevexComponents;

import com.galmevex.sec.delivery.models.DataRequirement;

/**
 * Implement interface based on the data requirement type (see {@link DataRequirement} for list of data requirements)
 */
public interface GalmevexUi {
    /**
     * Implementations return early for requirement types they do not handle.
     */
    void setContent(DataRequirement requirement, String prefill);

    String getValue();

    boolean validateInput();
}
