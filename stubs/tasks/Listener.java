// Stand-in for Play services' task completion listener type (the app only hands it over).
package tasks;

public interface Listener {
}
