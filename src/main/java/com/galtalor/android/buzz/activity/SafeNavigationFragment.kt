package com.galtalor.android.buzz.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.galtalor.android.buzz.R

/**
 * Headless fragment through which LorvivikAbstractActivity navigates. Messages sent while the
 * activity is not resumed are kept and run on the next resume, so no fragment transaction is
 * committed after the state is saved.
 * Message ids: 875 back, 876 pop, 877 pop all, 878 start, 879 change, 880 add, 881 remove.
 * arg1 88 adds the change to the back stack; arg2 is the animation (90 from top, 91 to bottom,
 * 92 from right, 93 from left).
 */
class SafeNavigationFragment : Fragment() {

    private val pendingMessages = mutableListOf<Message>()
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        val activity = activity as? LorvivikAbstractActivity
        if (activity == null || !isResumed) {
            pendingMessages.add(Message.obtain(msg))
        } else {
            navigate(activity, msg)
        }
        true
    }

    fun sendNavigationMessage(messageId: Int, payload: Any?, arg1: Int, arg2: Int) {
        handler.sendMessage(handler.obtainMessage(messageId, arg1, arg2, payload))
    }

    override fun onResume() {
        super.onResume()
        // Replayed in arrival order through the queue, so they run after onResume returns.
        val messages = pendingMessages.toList()
        pendingMessages.clear()
        messages.forEach { handler.sendMessage(it) }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun navigate(activity: LorvivikAbstractActivity, msg: Message) {
        val manager = activity.supportFragmentManager
        val fragment = msg.obj as? Fragment
        when (msg.what) {
            875 -> activity.onBackPressed()
            876 -> manager.popBackStack()
            877 -> manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            878, 879 -> if (fragment != null) {
                val transaction = manager.beginTransaction()
                setAnimation(transaction, msg.arg2)
                transaction.replace(R.id.content_frame, fragment, fragment.javaClass.name)
                if (msg.what == 879 && msg.arg1 == 88) {
                    transaction.addToBackStack(fragment.javaClass.name)
                }
                transaction.commit()
            }
            880 -> if (fragment != null) {
                val transaction = manager.beginTransaction()
                setAnimation(transaction, msg.arg2)
                transaction.add(android.R.id.content, fragment, fragment.javaClass.name).commit()
            }
            881 -> manager.findFragmentById(android.R.id.content)?.let {
                val transaction = manager.beginTransaction()
                setAnimation(transaction, msg.arg2)
                transaction.remove(it).commit()
            }
        }
    }

    private fun setAnimation(transaction: FragmentTransaction, animation: Int) {
        when (animation) {
            90 -> transaction.setCustomAnimations(R.anim.long_fade_in, R.anim.long_fade_out, R.anim.long_fade_in, R.anim.exit_to_bottom)
            91 -> transaction.setCustomAnimations(R.anim.long_fade_in, R.anim.exit_to_bottom)
            92, 93 -> transaction.setCustomAnimations(R.anim.long_fade_in, R.anim.long_fade_out, R.anim.long_fade_in, R.anim.long_fade_out)
        }
    }

    companion object {
        private val TAG: String = SafeNavigationFragment::class.java.name

        /** Adds the fragment to the activity, or finds the one kept across a recreation. */
        fun attach(activity: LorvivikAbstractActivity): SafeNavigationFragment {
            val manager = activity.supportFragmentManager
            (manager.findFragmentByTag(TAG) as? SafeNavigationFragment)?.let { return it }
            val fragment = SafeNavigationFragment()
            manager.beginTransaction().add(fragment, TAG).commitNow()
            return fragment
        }
    }
}
