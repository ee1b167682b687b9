/*
 * Joins text and value using Java string concatenation, which turns nulls into "null".
 */
package util;

/**
 * Builds messages from parts.
 */
public class MessageFormatter {
    public static String concat(String text, Object value) {
        return text + value;
    }
}
