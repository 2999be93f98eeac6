package customerservice;

import com.chat.customerservice.entity.ChatInfo;

/**
 * Receives the customer-service chat to open, or an error message when there is none.
 */
public interface ChatInfoListener {
    void showMessage(String msg, ChatInfo chatInfo);
}
