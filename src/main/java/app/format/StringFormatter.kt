package app.format

import java.util.Arrays

object StringFormatter {
    // Formats with the first count arguments; expression only names the result for null-check messages
    @JvmStatic
    fun format(args: Array<Any?>, count: Int, formatter: String, expression: String): String {
        // A count above args.size pads with nulls, printed as "null", and a negative count throws.
        return String.format(formatter, *Arrays.copyOf(args, count))
    }
}
