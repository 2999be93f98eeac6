// Stand-in for the map search SDK's config of location-based APIs (reverse geocode, around search).
package searchconfig;

public class LocationApiConfig extends ApiConfig {
    public LocationApiConfig(String url) {
        super(url);
    }
}
