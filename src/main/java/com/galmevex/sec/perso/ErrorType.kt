/*
 * Empty marker interface; its implementations classify the failure carried by PersoStatus.Failed.
 */
package com.galmevex.sec.perso

interface ErrorType
