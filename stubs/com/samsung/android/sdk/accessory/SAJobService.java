// Stand-in for com.samsung.android.sdk.accessory.SAJobService of the Samsung accessory SDK: not the real library.
package com.samsung.android.sdk.accessory;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

/** Hands a request for an agent to a scheduled job (from API 26 on) that starts the agent's service. */
public class SAJobService extends JobService {
    private static final String AGENT_CLASS = "agentClass";
    private static final String TRANSACTION_ID = "transactionId";
    private static final String AGENT_ID = "agentId";
    private static final String PEER_ID = "peerId";

    public static void scheduleMessageJob(Context context, String agentClass, long transactionId, String agentId,
            SAPeerAgent peerAgent) {
        PersistableBundle extras = new PersistableBundle();
        extras.putString(AGENT_CLASS, agentClass);
        extras.putLong(TRANSACTION_ID, transactionId);
        extras.putString(AGENT_ID, agentId);
        extras.putString(PEER_ID, peerAgent != null ? peerAgent.getPeerId() : null);
        JobInfo job = new JobInfo.Builder((int) transactionId, new ComponentName(context, SAJobService.class))
                .setOverrideDeadline(0)
                .setExtras(extras)
                .build();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            scheduler.schedule(job);
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle extras = params.getExtras();
        String agentClass = extras.getString(AGENT_CLASS);
        if (agentClass != null) {
            Intent intent = new Intent().setClassName(this, agentClass);
            intent.putExtra(TRANSACTION_ID, extras.getLong(TRANSACTION_ID));
            intent.putExtra(AGENT_ID, extras.getString(AGENT_ID));
            startService(intent);
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
