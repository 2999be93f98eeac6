/*
 * Holds one UserInfoStore instance, created once when the class loads and shared through a static
 * field.
 */
package app.api;

import app.callback.UserInfoStore;

public abstract class GsonHolder {
    public final static UserInfoStore jsonParser =new UserInfoStore();
}
