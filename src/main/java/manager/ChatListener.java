package manager;

/** An endpoint registered in ChatManager: called with one parameter, returns its answer (or null). */
public interface ChatListener extends ChatManager.Handler {
    @Override
    Object invoke(Object param);
}
