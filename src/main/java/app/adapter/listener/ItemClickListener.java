package app.adapter.listener;

/**
 * Item click on a quick-adapter list; the same callback as the adapter's own item click listener,
 * so it can be registered with the adapter directly.
 */
public interface ItemClickListener extends itemlistener.OnItemClickListener {
}
