/*
 * Base type for every row of the multi-assistance config list, which also holds the option and
 * user enums.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import com.galtalor.android.buzz.activity.LorvivikViewModel

open class ConfigMultiAssistanceItem : LorvivikViewModel("ConfigMultiAssistanceItem") {

    enum class OptionType {
        EditAddress,
        Comment
    }

    enum class UserType {
        User1,
        User2
    }

}
