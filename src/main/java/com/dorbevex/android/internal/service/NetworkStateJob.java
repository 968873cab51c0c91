package com.dorbevex.android.internal.service;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

/**
 * Builds the JobInfo of the network state job run by {@link NetworkStateService}.
 */
@TargetApi(Build.VERSION_CODES.N)
public class NetworkStateJob {

    private JobInfo jobInfo;

    /**
     * An instance of NetworkStateJob.
     * @param context the application context
     */
    public NetworkStateJob(@NonNull Context context){
        // Job id 2222, distinct from the 3333 and 4444 used by the work services. The job runs 1
        // to 3 s after scheduling, and NETWORK_TYPE_NONE means no connectivity is required.
        int jobId = 2222;
        ComponentName componentName = new ComponentName(context, NetworkStateService.class);
        jobInfo = new JobInfo.Builder(jobId, componentName)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE)
                .setMinimumLatency(1000)
                .setOverrideDeadline(3000)
                .build();
    }

    public JobInfo getJobInfo(){
        return jobInfo;
    }
}
