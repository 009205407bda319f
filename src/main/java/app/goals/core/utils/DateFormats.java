package app.goals.core.utils;

/**
 * Date patterns for AppUtils.formatTimestamp.
 */
public class DateFormats {
    /** Sorts in time order, and holds only characters that file names allow. */
    public static final String fileNameFormat = "yyyy-MM-dd_HH-mm-ss";
}
