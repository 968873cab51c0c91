@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.util

import kotlin.jvm.internal.Ref

object ObjectRefs {
    // Rethrows a failed coroutine result, then creates an empty ObjectRef
    @JvmStatic
    fun createObjectRef(result: Any?): Ref.ObjectRef<Any?> {
        // A failed result is rethrown here, so no ref is created.
        result.throwOnFailure()
        return Ref.ObjectRef()
    }
}
