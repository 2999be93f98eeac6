// Stand-in for the Google Cast SDK's Cast API client (sender side).
package castapi;

public class CastApiClient {
}
