@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.util

import kotlin.jvm.internal.Ref

object IntRefs {
    // Rethrows a failed coroutine result, then creates an empty IntRef
    @JvmStatic
    fun createIntRef(result: Any?): Ref.IntRef {
        // A failed result is rethrown here, so no ref is created.
        result.throwOnFailure()
        return Ref.IntRef()
    }
}
