/*
 * Handles the home buttons: caseId 0 swaps in the sign-in fragment prefilled with the latest
 * email, and any other value opens DiscoverActivity with a slide-up animation.
 */
package app.startup

import android.content.Intent
import android.view.View
import com.galtalor.android.buzz.startup.AbstractSignInFragment
import com.galtalor.android.buzz.startup.DiscoverActivity
import com.galtalor.android.buzz.startup.HomeFragment
import com.galtalor.android.mss.R

class HomeFragmentClickListener(val owner:HomeFragment, val caseId:Int): View.OnClickListener {
    override fun onClick(view: View?):Unit {
        when(caseId) {
            0 -> owner.lorvivikActivity?.changeFragment(AbstractSignInFragment.newInstance(owner.homeViewModel?.latestEmail))
            else -> {
                owner.startActivity(Intent(owner.activity, DiscoverActivity::class.java))
                // overridePendingTransition applies to the launch just started, so it has to come
                // right after startActivity.
                owner.activity?.overridePendingTransition(R.anim.enter_from_bottom, R.anim.long_fade_out)
            }
        }
    }
}
