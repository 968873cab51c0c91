/*
 * Runs a stored action when a dialog is dismissed, but only while the shared static
 * CheckConnectionManager.checkInProgress flag is false.
 */
package app.startup;

import android.content.DialogInterface;

import com.galtalor.android.buzz.startup.CheckConnectionManager;

public final class DismissActionListener
    implements android.content.DialogInterface.OnDismissListener
{

    public final Runnable dismissAction;

    @Override
    public final void onDismiss(DialogInterface dialogInterface)
    {
        Runnable runnable = dismissAction;
        // If the action is null or a connection check is still in progress, the dismissal does
        // nothing, and the action is not kept to run later.
        if(!CheckConnectionManager.checkInProgress && runnable != null)
        {
            runnable.run();
            return;
        } else
        {
            return;
        }
    }

    public DismissActionListener(Runnable runnable)
    {
        dismissAction = runnable;
    }
}
