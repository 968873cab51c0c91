/*
 * A single stateless touch handler, shared through INSTANCE, that turns a press followed by a
 * release into a click on the touched view.
 */
package security.alarm.touch;

import android.view.MotionEvent;
import android.view.View;

import com.galtalor.android.buzz.common.securityalarm.AbstractSecurityAlarmOptionsFragment;

public final class AlarmOptionsTouchListener implements View.OnTouchListener {

    public static final AlarmOptionsTouchListener INSTANCE = new AlarmOptionsTouchListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultValue = AbstractSecurityAlarmOptionsFragment.DEFAULT_VALUE;
        boolean handled = false;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true for ACTION_DOWN makes Android deliver the rest of the gesture,
                // including ACTION_UP, to this listener.
                handled = true;
                break;
            case MotionEvent.ACTION_UP:
                // performClick runs the view's click listener and its accessibility click
                // handling. Every other action, such as MOVE or CANCEL, returns false.
                view.performClick();
                handled = false;
                break;
        }
        return handled;
    }
}
