// Stand-in for a text-rendering token: the text it stands for.
package tokens;

public class TextToken {
    public final String text;

    public TextToken(String text) {
        this.text = text;
    }
}
