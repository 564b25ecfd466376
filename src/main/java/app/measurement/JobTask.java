/*
 * Runnable that writes a verbose message to the stored logger and then starts the job. It passes
 * the stored JobParameters to startJob on the service's context, which must be a JobHandler or the
 * cast throws.
 */
package app.measurement;

import android.app.job.JobParameters;

import app.model3.TextHelper;
import strings.StringHelper;

public final class JobTask implements Runnable {
	public final JobServiceHelper service;
	public final AppLogger context;
	public final JobParameters jobParams;

	@Override
	public final void run() {
		JobServiceHelper self = service;
		
		LogHelper logger = context.verboseLogger;
		int seed = TextHelper.getSeed();
		String message = TextHelper.decodeText(0x77, 0x4,
			seed * 0x4 % seed == 0 ? "" :
			StringHelper.decodeShifted(0x17, 0x26, ""));
		logger.logMessage(message);
		((JobHandler)self.context).startJob(jobParams);
	}
	
	public JobTask(JobServiceHelper service, AppLogger logger, JobParameters params) {
		this.service = service;
		this.context = logger;
		this.jobParams = params;
	}
	
}
