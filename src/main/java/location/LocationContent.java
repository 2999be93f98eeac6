package location;

import android.text.TextUtils;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/** Content of a location message (type 6): a titled place with its address and coordinates. */
public class LocationContent extends WKMessageContent {
    public static final int TYPE = 6;
    public String title;
    public String address;
    public double latitude;
    public double longitude;
    public String img;

    public LocationContent() {
        this.type = TYPE;
    }

    /** What the message is, as its previews show it. */
    @Override
    public String getDisplayContent() {
        return TextUtils.isEmpty(title) ? "[Location]" : "[Location] " + title;
    }
}
