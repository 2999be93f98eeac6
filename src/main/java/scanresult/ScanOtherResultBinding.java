/*
 * View binding for the scan result layout, which shows a single result text. inflate builds the
 * layout, attaches it to the parent if asked, and looks up the required result TextView by id. If
 * that view is absent, it throws NullPointerException naming the missing resource id rather than
 * returning a binding with a null field.
 */
package scanresult;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;

import viewbinding.ViewBinding;

public final class ScanOtherResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView resultText;

  public ScanOtherResultBinding(@NonNull LinearLayout rootView, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanOtherResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanOtherResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that adding to the parent happens explicitly below;
    // passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_scan_other_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    TextView resultText = (TextView) ViewBindings.findChildViewById(root, R.id.resultTv);
    if (resultText == null) {
      String missingId = root.getResources().getResourceName(R.id.resultTv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ScanOtherResultBinding((LinearLayout) root, resultText);
  }
}
