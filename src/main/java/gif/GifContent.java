package gif;

import com.lorvevan.wukongim.msgmodel.WKImageContent;

/** An animated GIF picked from the album, sent as an image message whose format is "gif". */
public class GifContent extends WKImageContent {
    public GifContent() {
        super();
        this.format = "gif";
    }
}
