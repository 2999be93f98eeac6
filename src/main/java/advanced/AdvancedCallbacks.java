package advanced;

import app.chat.sync.ChannelRegistry;
import endpoint.ChatListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Endpoints of the advanced chat module, one per kind:
 * 0 "set_chat_bg" keeps the chosen chat background, 8 "set_chat_bg_view" answers it,
 * 1 "reaction_sticker" answers the registered reaction stickers (the registry's list),
 * 2/3 "stop_screen_shot"/"start_screen_shot" switch screenshot notices off/on,
 * 4–6 the remind/find/receipt views (none in this build), 7 "editMsg" keeps the last edit request.
 */
public final class AdvancedCallbacks implements ChatListener {
    public static volatile boolean screenShotOn;
    public static volatile Object chatBackground;
    public static volatile Object lastEditRequest;

    public final ChannelRegistry registry;
    public final int kind;

    public AdvancedCallbacks(ChannelRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
            case 0:
                chatBackground = param;
                return null;
            case 1: {
                List<Object> copy = new ArrayList<>();
                if (registry != null && registry.target1 instanceof List) copy.addAll((List<?>) registry.target1);
                return copy;
            }
            case 2:
                screenShotOn = false;
                return null;
            case 3:
                screenShotOn = true;
                return null;
            case 7:
                lastEditRequest = param;
                return null;
            case 8:
                return chatBackground;
            default:
                return null;
        }
    }
}
