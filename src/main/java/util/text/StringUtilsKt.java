/*
 * Static string helpers: substringAfterLast returns the text after the final dot, and indexOfChar
 * finds a character from a start index that a mask bit resets to 0.
 */
package util.text;

import kotlin.jvm.internal.Intrinsics;

public class StringUtilsKt extends StringHelperLeaf {
    public static String substringAfterLast(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str, "missingDelimiterValue");
        // Searching backward from the end, "a.b.c" gives 3 and returns "c"; a trailing dot returns
        // an empty string, and no dot returns the input.
        int lastDot = str.lastIndexOf('.', str.length() - 1);
        if (lastDot == -1) {
            return str;
        }
        String result = str.substring(lastDot + 1, str.length());
        Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return result;
    }

    // Bit 2 of the mask means the start index was not given and defaults to 0.
    public static int indexOfChar(String str, char ch, int startIndex, int mask) {
        return str.indexOf(ch, (mask & 2) != 0 ? 0 : startIndex);
    }
}
