package app.util;

import java.text.DecimalFormat;

/** Formats a whole number of years for the age shown on the personal details cards. */
public final class DecimalFormatter {
    private DecimalFormatter() {
    }

    public static String format(int years) {
        return new DecimalFormat("#,##0").format(years);
    }
}
