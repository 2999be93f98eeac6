// Stand-in for Glide's FactoryPools.Factory: makes a new pooled instance.
package pools;

public interface InstanceFactory {
    Object create();
}
