/*
 * Exposes one OneShotLiveData instance, created once at class load, for shared use.
 */
package app.common;

public abstract class EventHolder {

    public static final OneShotLiveData oneShot = new OneShotLiveData();
}
