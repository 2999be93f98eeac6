// Stand-in for the Google API client's manager type (only passed along).
package apiclient;

public class ApiManager {
}
