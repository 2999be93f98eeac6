/*
 * Inflates act_cut_img_layout and wraps its LinearLayout root and the CropImageView with id
 * cropImageView in a binding, throwing if that view is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.canhub.cropper.CropImageView;
import com.chat.rtc.R;

public final class CutImgBinding implements l2.a_2 {

@NonNull
public final LinearLayout rootView;

@NonNull
public final CropImageView cutImageView;

public CutImgBinding(@NonNull LinearLayout rootView, @NonNull CropImageView cutImageView) {
    this.rootView = rootView;
    this.cutImageView = cutImageView;
}

@Override
@NonNull
public View getRoot() {
    return rootView;
}

@NonNull
public static CutImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static CutImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout itself; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.act_cut_img_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    CropImageView cutImageView = (CropImageView) ViewBindings.findChildViewById(root, R.id.cropImageView);
    // With only one required view, a direct null check takes the place of the labeled block used
    // elsewhere for several views; the message names cropImageView.
    if (cutImageView == null) {
        int missingId = R.id.cropImageView;
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }
    return new CutImgBinding((LinearLayout) root, cutImageView);
}
}
