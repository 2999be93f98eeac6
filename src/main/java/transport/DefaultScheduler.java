/*
 * Holds the collaborators a scheduler needs: an executor, a work initializer, a transport context,
 * an event store and a synchronizer. All are set once through the constructor and kept in final
 * fields. DefaultScheduler_Factory builds it from values supplied by its providers.
 */
package transport;

import backend.Backend;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import persistence.EventStore;

import runtime.TransportRuntime;

import scheduling.TransportContext;

import synchronization.Synchronizer;

import work.WorkInitializer;

public final class DefaultScheduler
  implements Scheduler
{
  /**
   * The logger is named after TransportRuntime rather than this class, so its output appears under
   * that name.
   */
  public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
  public final Executor executor;
  public final EventStore eventStore;
  public final Synchronizer synchronizer;
  public final TransportContext transportContext;
  public final WorkInitializer workInitializer;
  /** Transport backends by name; none is registered in this build. */
  public final Map<String, Backend> backendRegistry = new HashMap<>();
  
  public DefaultScheduler(Executor paramExecutor, WorkInitializer paramWorkInitializer, TransportContext paramTransportContext, EventStore paramEventStore, Synchronizer paramSynchronizer)
  {
    this.executor = paramExecutor;
    this.workInitializer = paramWorkInitializer;
    this.transportContext = paramTransportContext;
    this.eventStore = paramEventStore;
    this.synchronizer = paramSynchronizer;
  }
}
