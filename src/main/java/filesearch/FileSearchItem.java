package filesearch;

/** A row of a file search result; cursor is where the next page starts (the row's message order). */
public abstract class FileSearchItem {
    public abstract long getCursor();
}
