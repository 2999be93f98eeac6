// Stand-in for the map SDK's log header source: the app's code only constructs it.
package app.net;

public class HeaderProvider {
}
