/*
 * Maps each supported terminal model to the numeric type code passed to startScan.
 */
package com.galmevex.sec.acs

enum class TerminalType(val value: Int) {
    acr1255uJ1(1),
    acr1255uJ1V2(3),
    acr3901uS1(0),
    amr220c(2),
}
