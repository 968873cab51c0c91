/*
 * Forwards every fragment back stack change to the activity so it can refresh its up navigation.
 */
package app.click

import androidx.fragment.app.FragmentManager
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity

class BackStackListener(val activity: LorvivikAbstractActivity) :
    FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        activity.updateUpNavigation()
    }

}
