package com.galmevex.sec.perso

import io.reactivex.rxjava3.core.Observable

/**
 * Represents a personalization process.
 *
 * @param PersonalizationParameters the type of the set of parameters relevant to
 * the personalization of a particular type of object (such as card personalization)
 */
interface Personalization<PersonalizationParameters> {

    /**
     * Returns the personalization config
     */
    val config: PersonalizationConfig

    /**
     * Personalizes an object according to the provided `params`.
     *
     * @param listener listener that receives the status update callback.
     * @return an Observable that emits the personalization status.
     */
    fun personalize(params: PersonalizationParameters, listener: PersonalizationListener): Observable<PersoStatus>
}
