// Stand-in for Material's CircularRevealWidget: a view whose circular reveal can be read and set.
package reveal;

public interface RevealWidget {
    RevealInfo getRevealInfo();

    void setRevealInfo(RevealInfo revealInfo);
}
