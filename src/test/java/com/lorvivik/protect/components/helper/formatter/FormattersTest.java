/*
 * Runs the spannable and plain-text formatters against string resources in a Robolectric context
 * and reads back span ranges and returned text. The span formatters style the last occurrence of
 * their argument in the filled template. When the argument is absent, or the text is not a phone
 * number, they throw FormatterException carrying the unstyled text. The plain formatters return an
 * empty string for resource id -1 or an out-of-range split index, and replacement pairs apply in
 * list order.
 */
package com.lorvivik.protect.components.helper.formatter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.helper.typeface.CustomTypefaceSpan;

import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The text formatters the UI components fill their labels with: where the styling lands, and what a failure hands back. */
@RunWith(RobolectricTestRunner.class)
public class FormattersTest {

    /**
     * The Robolectric application supplies resources and colours; the TextView is only handed to
     * getText.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final TextView view = new TextView(context);

    /**
     * Returns {start, end} so ranges compare with assertArrayEquals; Android gives -1 for both if
     * the span is not attached.
     */
    private static int[] range(SpannableStringBuilder text, Object span) {
        return new int[] {text.getSpanStart(span), text.getSpanEnd(span)};
    }

    @Test
    public void styledPartIsTheLastOccurrenceOfTheArgument() throws Throwable {
        String ok = context.getString(android.R.string.ok);
        // Fills price_per_month with the ok label and bolds that argument.
        SpannableStringBuilder bold = new StringNativeBoldFormatter(R.string.price_per_month, android.R.string.ok).getText(view);
        String full = context.getString(R.string.price_per_month, ok);
        assertEquals(full, bold.toString());
        CustomTypefaceSpan[] spans = bold.getSpans(0, bold.length(), CustomTypefaceSpan.class);
        assertEquals(1, spans.length);
        // The expected range runs from the last occurrence of ok to the end of the filled text.
        assertArrayEquals(new int[] {full.lastIndexOf(ok), full.length()}, range(bold, spans[0]));

        // Here the argument is the whole string, so the underline spans 0 to its length. With
        // true, a ForegroundColorSpan in the primary colour is added; false leaves it out. The
        // window 0 to 9 is enough to overlap spans starting at 0.
        SpannableStringBuilder underlined = new StringUnderlineFormatter(android.R.string.ok, android.R.string.ok, true).getText(view);
        assertArrayEquals(new int[] {0, ok.length()}, range(underlined, underlined.getSpans(0, 9, UnderlineSpan.class)[0]));
        assertEquals(context.getColor(R.color.primary),
                underlined.getSpans(0, 9, ForegroundColorSpan.class)[0].getForegroundColor());
        SpannableStringBuilder plain = new StringUnderlineFormatter(android.R.string.ok, android.R.string.ok, false).getText(view);
        assertEquals(0, plain.getSpans(0, 9, ForegroundColorSpan.class).length);
    }

    @Test
    public void failuresHandBackThePlainText() {
        // The cancel label does not occur in the ok label, so the formatter throws, and the
        // exception's spannable holds the ok text without styling.
        FormatterException missing = assertThrows(FormatterException.class,
                () -> new StringUnderlineFormatter(android.R.string.ok, android.R.string.cancel, true).getText(view));
        assertEquals(context.getString(android.R.string.ok), missing.getFormatterSpannable().toString());
        assertThrows(FormatterException.class, () -> new StringBoldFormatter(android.R.string.ok, android.R.string.cancel).getText(view));

        // The cancel label is not a phone number, and the exception hands that label back
        // unchanged.
        FormatterException notANumber = assertThrows(FormatterException.class,
                () -> new StringPhoneNumberFormatter(android.R.string.cancel).getText(view));
        assertEquals(context.getString(android.R.string.cancel), notANumber.getFormatterSpannable().toString());
    }

    @Test
    public void plainTextFormattersSplitPrefixAndReplace() {
        // This is the raw resource text, with its %1$s placeholder unfilled, which the split and
        // replace checks work on.
        String template = context.getString(R.string.price_per_month);
        String[] words = template.split(" ");
        // Splitting on spaces, index 1 is the template's second word. words.length is one past the
        // last index and yields an empty string rather than throwing.
        assertEquals(words[1], new StringSplitFormatter(R.string.price_per_month, " ", 1).getText(view));
        assertEquals("", new StringSplitFormatter(R.string.price_per_month, " ", words.length).getText(view));
        // A resource id of -1 yields an empty string from both the split and the prefix formatter.
        assertEquals("", new StringSplitFormatter(-1, " ", 0).getText(view));
        assertEquals("", new StringPrefixFormatter(-1, "1.", " ").getText(view));

        // pairs apply in order: a later key also matches inside an earlier replacement
        assertEquals(template.replace("%1$s", "9.90 EUR"),
                new StringReplaceListFormatter(R.string.price_per_month, List.of(new Pair<>("%1$s", "{p}"), new Pair<>("{p}", "9.90 EUR"))).getText(view));
    }

    /** A percentage value fills the placeholder as it is: the filled text is not formatted a second time. */
    @Test
    public void percentArgumentIsFilledOnce() {
        // A second pass through String.format would read the % in 10% as the start of a
        // conversion. The expected text is the template filled once.
        assertEquals(context.getString(R.string.price_per_month, "10%"),
                new FormatStringFormats.StringSimpleArgument(R.string.price_per_month, new String[] {"10%"}).getFormattedString(context));
    }

    /** The same for a label's argument. */
    @Test
    public void percentLabelArgumentIsFilledOnce() {
        // LabelStringFormats.StringSimpleArgument is a separate class from the FormatStringFormats
        // one, so it gets the same single-fill check.
        assertEquals(context.getString(R.string.price_per_month, "10%"),
                new LabelStringFormats.StringSimpleArgument(R.string.price_per_month, new String[] {"10%"}).getFormattedString(context));
    }
}
