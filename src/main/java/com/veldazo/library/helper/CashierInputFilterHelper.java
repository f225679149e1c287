/*
 * Input filter for money amounts that accepts only digits and one point, at most two decimals, no
 * digit after a lone "0", and no value above Integer.MAX_VALUE. Rejecting branches return either
 * "" or the replaced span of dest, and either way the field stays as it was.
 */
package com.veldazo.library.helper;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilterHelper implements InputFilter {
    //小数点后的位数
    private static final int POINTER_LENGTH = 2;

    private static final String POINTER = ".";

    private static final String ZERO = "0";

    //允许的最大值
    private static final int MAX_VALUE = Integer.MAX_VALUE;

    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        // An empty source is a deletion, and returning "" lets it go through.
        if (TextUtils.isEmpty(sourceText)){
            return "";
        }
        // The pattern also matches runs with several points, and the duplicate check below catches
        // those.
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            if (!matcher.matches()){
                return "";
            }else {
                if (POINTER.equals(source.toString())) {
                    return "";
                }
                // Input starting past the second decimal is refused: "12.34" at 5 gives 5 - 2 = 3.
                int diff = dstart - destText.indexOf(POINTER);
                if (diff > POINTER_LENGTH) {
                    return dest.subSequence(dstart, dend);
                }
            }
        }else {
            if (!matcher.matches()){
                return "";
            }else{
                // A lone point typed into an empty field is refused.
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    return "";
                }
                // When the field is exactly "0", only a point may follow: "0" + "5" is refused,
                // but "0" + "." gives "0.".
                if (!POINTER.equals(source.toString()) && ZERO.equals(destText)){
                    return "";
                }
            }
        }

        // The value is checked as if source were appended at the end, whatever the cursor; a
        // pasted second point is refused.
        if ((destText + sourceText).indexOf(POINTER) != (destText + sourceText).lastIndexOf(POINTER)) {
            return dest.subSequence(dstart, dend);
        }
        // The comparison is done on a double: "2147483647" passes, but "2147483647.5" is refused.
        double sumText = Double.parseDouble(destText + sourceText);
        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }
}
