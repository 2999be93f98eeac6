// Stand-in for androidx mediarouter's DynamicGroupRouteController.
package app.media.route;

public abstract class r_2 {
}
