/*
 * Ignores the incoming value and instead returns the view model's single events for the fixed
 * start-to-end range.
 */
package app.library

import com.lorvivik.protect.sdk.LibraryDailyFragmentViewModel

import io.reactivex.rxjava3.functions.Function

class DailyRangeFunction(
    @JvmField val viewModel: LibraryDailyFragmentViewModel,
    @JvmField val start: Long,
    @JvmField val end: Long,
) : Function<Any, Any> {
    override fun apply(t: Any) = viewModel.singleEvents(start, end)
}
