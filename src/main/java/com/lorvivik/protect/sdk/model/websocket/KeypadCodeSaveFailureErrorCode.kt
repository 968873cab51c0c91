package com.lorvivik.protect.sdk.model.websocket

/**
 * Reasons a keypad gives in the code_index of a "code.save.failure" message
 * ([WsMsgKeypadCodeSaveFailure.codeIndex]). ALREADY_KNOWN: the keypad already holds the code, which
 * the code-change page treats as a success.
 */
enum class KeypadCodeSaveFailureErrorCode(val codeIndex: Int) {
    ALREADY_KNOWN(1)
}
