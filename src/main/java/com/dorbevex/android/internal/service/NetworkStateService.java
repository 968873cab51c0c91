/*
 * A JobService that, when started, registers the receiver supplied by the hub for
 * CONNECTIVITY_ACTION and records the registration in a static flag that other code can read and
 * set. If registering throws, the flag is still set and a CONNECTIVITY_ACTION broadcast is sent
 * instead. onStartJob returns false, so the job counts as finished at once, while the receiver
 * stays registered on this service's context.
 */
package com.dorbevex.android.internal.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import com.norlenor.internal.FaInternalComponent;
import com.norlenor.internal.NorleNorInternal;
import com.dorbevex.android.internal.Hub;
import com.dorbevex.android.internal.utils.Ln;

import java.util.concurrent.atomic.AtomicBoolean;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class NetworkStateService extends JobService implements FaInternalComponent {

    /**
     * Static, so every instance and caller shares one value.
     */
    private static AtomicBoolean stateRegistered = new AtomicBoolean(false);
    private static Ln logger = new Ln(NetworkStateJob.class);

    private BroadcastReceiver broadcastReceiver;

    public static boolean getStateRegisterReceiver(){
        return stateRegistered.get();
    }

    public static void setStateRegisterReceiver(boolean isRegister){
        stateRegistered.set(isRegister);
    }

    @Override
    public void init(Hub hub) {
        broadcastReceiver = hub.getBroadcastReceiver();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Without successful component initialization nothing is registered, and the job still
        // reports no remaining work.
        boolean componentinitialized = NorleNorInternal.componentInit(this);
        if(componentinitialized){
            logger.d("Job : " + params.getJobId() + " has started." );
            try{
                registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                setStateRegisterReceiver(true);
            }catch (Exception e){
                logger.d("BroadcastReceiver already registered.");
                // Any exception is taken as an existing registration, so the flag is set either
                // way.
                setStateRegisterReceiver(true);
                Intent broadcast = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
                sendBroadcast(broadcast);
            }
        }
        // Returning false tells JobScheduler that no work is still running for this job.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        logger.d("Job : " + params.getJobId() + " has stopped." );
        // Returning true asks JobScheduler to reschedule the job when it is stopped early.
        return true;
    }
}
