/*
 * Callback interface that receives PersonalizationUpdate values, each naming a step and a message.
 */
package com.galmevex.sec.perso

interface PersonalizationListener {

    fun onPersonalizationUpdate(update: PersonalizationUpdate)
}
