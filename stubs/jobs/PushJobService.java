// Stand-in for the MiPush SDK's job service: accepts jobs and finishes them at once (no push connection here).
package jobs;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class PushJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
