// Stand-in for the MiPush SDK's logger under this package name: the same static helpers as util.log.Logger2.
package logging;

public abstract class Logger2 extends util.log.Logger2 {
}
