// Stand-in for Play services' API key (the key of a connection in ApiManager).
package api;

public final class ApiKey {
}
