// Stand-in for CameraX's processor OutputConfig: which use-case target the output is for.
package processing;

public class OutputConfig {
    public int target;
}
