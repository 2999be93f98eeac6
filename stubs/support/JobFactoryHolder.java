// Stand-in for the image loader's engine-job factory holder: the executors, listeners and pool it builds jobs with.
package support;

public class JobFactoryHolder {
    public Object diskCacheExecutor;
    public Object sourceExecutor;
    public Object sourceUnlimitedExecutor;
    public Object animationExecutor;
    public Object jobListener;
    public Object resourceListener;
    public Object pool;
}
