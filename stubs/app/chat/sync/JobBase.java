// Stand-in for the push SDK's service job: a job with a type id and a description, run by the push service.
package app.chat.sync;

public abstract class JobBase implements Runnable {
    /** The job's type id. */
    public final int type;

    protected JobBase(int type) {
        this.type = type;
    }

    public abstract String getDescription();
}
