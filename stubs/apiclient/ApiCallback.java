// Stand-in for the Google API client's pending-result callback type.
package apiclient;

public interface ApiCallback {
}
