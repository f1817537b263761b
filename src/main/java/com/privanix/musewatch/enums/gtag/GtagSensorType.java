/*
 * Nine sensor kinds with lower-case names, with unknown declared first.
 */
package com.privanix.musewatch.enums.gtag;

public enum GtagSensorType {
    unknown,
    libre1,
    libre2EU,
    libre2CA,
    libre2US,
    libre3,
    libreProH,
    libreSense,
    libreUS14day
}
