/*
 * A two-value outcome: success or failure.
 */
package com.fenrinix.data.ads

enum class LibJalvoLiaStates { SUCCESS, FAILED }
