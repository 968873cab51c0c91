package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

/**
 * The value that the zipped scenario calls of ScenariosSettingsFinalizeFragmentViewModel.sendAction
 * (device patch + security scenario update) complete with: only their success matters, not their
 * results.
 */
class ScenariosSendActionSingle private constructor() {
    companion object {
        @JvmField
        val instance = ScenariosSendActionSingle()
    }
}
