package app.ui.effects;

/**
 * Hands the shared voice player state (PlayerHolder.player, a c1_2) to the completion listener
 * that MediaPreparedListener attaches once playback starts.
 */
public final class VoiceListHolder {
    public final Object state;

    public VoiceListHolder(Object state) {
        this.state = state;
    }
}
