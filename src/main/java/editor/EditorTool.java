package editor;

/** A rich-text editor tool that is on (bold, colour, size...): applies its style to a text range. */
public interface EditorTool {
    void applyToRange(int start, int end);
}
