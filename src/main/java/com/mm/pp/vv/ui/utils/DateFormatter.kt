/*
 * Formats epoch milliseconds with the given pattern, in the default locale and time zone, using a
 * new formatter on each call.
 */
package com.mm.pp.vv.ui.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFormatter {
    companion object {
        fun formatTime(timeMillis: Long, pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timeMillis))
    }
}
