// Stand-in for the Google Cast SDK's Cast API client (internal side).
package castinternal;

public class CastApiClient {
}
