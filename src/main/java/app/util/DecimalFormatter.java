package app.util;

import java.text.DecimalFormat;

/**
 * Formats a whole number of years for the personal-details rows ("3" in "3 years").
 */
public final class DecimalFormatter {
    private static final DecimalFormat YEARS = new DecimalFormat("0");

    private DecimalFormatter() {
    }

    public static String format(int years) {
        return YEARS.format(years);
    }
}
