/*
 * Contract for handling an intent, starting a job and deciding whether a job should be retried.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobHandler {
    void handleIntent(Intent intent);

    boolean shouldRetryJob(int i);

    void startJob(JobParameters jobParameters);
}
