package com.galtalor.android.buzz.common.helper

/**
 * Takes the first letter of the first two space-separated words: "Ann Lee Smith" gives "AL". Empty
 * words add nothing, so "Ann  Lee" gives "A" and "" gives "".
 */
fun String.getInitials(): String {
    val initials = StringBuilder()
    //split user name into array of words
    val name = this.split(" ".toRegex()).toTypedArray()

    //take initials of only two words
    if (name.size == 1) {
        if (name.first().isNotEmpty()) {
            initials.append(name.first().substring(0, 1))
        }
    }else if (name.size > 1) {
        for (i in 0..1) {
            if (name[i].isNotEmpty()) {
                initials.append(name[i].substring(0, 1))
            }
        }
    }

    return initials.toString()
}
