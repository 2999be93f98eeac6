// Stand-in for the map SDK's log-upload listener: the app's code only hands it over.
package app.net;

public interface Listener {
}
