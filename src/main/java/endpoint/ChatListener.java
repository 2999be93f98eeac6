package endpoint;

/** An endpoint: called with one parameter, returns its answer (or null). */
public interface ChatListener extends manager.ChatListener {
    @Override
    Object invoke(Object param);
}
