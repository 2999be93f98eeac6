package app.media.route;

/**
 * Describes a media route provider.
 */
public final class RouteProviderInfo {
}
