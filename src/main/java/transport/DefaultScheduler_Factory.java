/*
 * Builds a DefaultScheduler on demand from five injected sources. Every call to get asks each
 * provider for a value and creates a new scheduler, so nothing is cached here.
 */
package transport;

import inject.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import persistence.EventStore;

import runtime.TransportContextProvider;

import scheduling.TransportContext;

import synchronization.Synchronizer;

import work.WorkInitializer;

public final class DefaultScheduler_Factory
  implements Factory
{
  public final Provider executorProvider;
  public final Provider eventStoreProvider;
  public final TransportContextProvider config;
  public final Provider synchronizerProvider;
  public final Provider workInitializerProvider;
  
  /**
   * The parameters come in executor, work initializer, context, event store, synchronizer order,
   * which differs from the order of the field declarations. Swapping two raw Providers would still
   * compile but fail at the casts in get.
   */
  public DefaultScheduler_Factory(Provider paramProvider, Provider paramProvider1, TransportContextProvider paramTransportContextProvider, Provider paramProvider2, Provider paramProvider3)
  {
    this.executorProvider = paramProvider;
    this.workInitializerProvider = paramProvider1;
    this.config = paramTransportContextProvider;
    this.eventStoreProvider = paramProvider2;
    this.synchronizerProvider = paramProvider3;
  }
  
  @Override
  public final Object get()
  {
    return new DefaultScheduler((Executor)this.executorProvider.get(), (WorkInitializer)this.workInitializerProvider.get(), (TransportContext)this.config.get(), (EventStore)this.eventStoreProvider.get(), (Synchronizer)this.synchronizerProvider.get());
  }
}
