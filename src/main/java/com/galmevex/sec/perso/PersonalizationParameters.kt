/*
 * Empty marker interface; Personalization's type parameter of the same name shadows it and does
 * not bound it.
 */
package com.galmevex.sec.perso

interface PersonalizationParameters
