// Stand-in for the media router's route controller: the pending selection index.
package app.media.route;

public class RouteController {
    public int pendingIndex = -1;
}
