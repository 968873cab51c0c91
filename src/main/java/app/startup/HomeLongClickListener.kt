/*
 * Long-click handler with two forms: the HomeFragment constructor keeps its caseId, while the
 * block constructor fixes caseId 2 so the else branch runs the given function.
 */
package app.startup

import android.content.Intent
import android.view.View
import com.galtalor.android.buzz.startup.DevSetupActivity
import com.galtalor.android.buzz.startup.HomeFragment

class HomeLongClickListener private constructor(val caseId:Int, val owner:Any ):View.OnLongClickListener  {

    constructor(owner: HomeFragment, caseId: Int): this(caseId, owner as Any)

    constructor(block:()->Unit): this(2, block)

    override fun onLongClick(v: View?): Boolean {
        when(caseId) {
            0, 1 -> {
                (owner as HomeFragment).lorvivikActivity?.takeIf { "envProdOnly"  != "envProdOnly" }?.startActivity(
                    Intent(owner.activity, DevSetupActivity::class.java)
                )
            }
            else -> {
                // The cast smart-casts owner for invoke; a HomeFragment built with a caseId other
                // than 0 or 1 lands here and throws ClassCastException.
                owner as Function0<Unit>
                owner.invoke()
            }

        }
        return true
    }
}
