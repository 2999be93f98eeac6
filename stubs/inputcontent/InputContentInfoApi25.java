// Stand-in for androidx core's InputContentInfoCompat API 25 implementation: wraps the platform InputContentInfo.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

import inputmethod.ContentInfoImpl;

/**
 * No releasePermission is offered in this stub, unlike androidx's implementation, which forwards
 * it to the platform info.
 */
public final class InputContentInfoApi25 implements ContentInfoImpl {
    public final InputContentInfo info;

    public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    /** getDescription */
    @Override
    public ClipDescription a() {
        return info.getDescription();
    }

    /** getInputContentInfo */
    @Override
    public Object e() {
        return info;
    }

    /** getContentUri */
    @Override
    public Uri g() {
        return info.getContentUri();
    }

    /** requestPermission */
    @Override
    public void i() {
        info.requestPermission();
    }

    /** getLinkUri */
    @Override
    public Uri j() {
        return info.getLinkUri();
    }
}
