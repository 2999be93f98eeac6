package app.chat.ui;

/** Makes a new object on each call (ChatPageHelper makes a new empty list). */
public interface ObjectFactory {
    Object create();
}
