/*
 * Supplies the cells of a NumPwdView keypad grid, one per entry in the view's keyList, whose maps
 * carry the label under "name". getView reuses recycled cells through a KeyHolder tag. It then
 * restyles each cell by position: normal keys show their label with the original background,
 * position 9 shows nothing, and position 11 shows only the delete icon.
 */
package app.pwd;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.base.views.pwdview.NumPwdView;
import com.chat.rtc.R;

import java.util.Map;

import theme.PaintHolder;

public final class NumPwdAdapter extends BaseAdapter {
    public final NumPwdView pwdView;

    public NumPwdAdapter(NumPwdView numPwdView) {
        this.pwdView = numPwdView;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.pwdView.keyList.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return this.pwdView.keyList.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The position itself serves as the ID, so IDs are stable only while keyList keeps its
        // order.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        KeyHolder keyHolder;
        NumPwdView numPwdView = this.pwdView;
        // A null view means nothing to recycle. The cell is inflated, its delete icon is tinted
        // once, and the holder is stored as the view tag so later calls can skip the lookups.
        if (view == null) {
            View inflate = View.inflate(numPwdView.context, R.layout.item_num_pwd, null);
            PaintHolder.setImageTint(numPwdView.context, (ImageView) inflate.findViewById(R.id.delete_iv), R.color.colorDark);
            KeyHolder keyHolder2 = new KeyHolder();
            keyHolder2.keyText = (TextView) inflate.findViewById(R.id.btn_keys);
            keyHolder2.keyText.setTag(R.id.btn_keys, keyHolder2.keyText.getBackground());
            keyHolder2.deleteIcon = (ImageView) inflate.findViewById(R.id.delete_iv);
            inflate.setTag(keyHolder2);
            keyHolder = keyHolder2;
            view = inflate;
        } else {
            keyHolder = (KeyHolder) view.getTag();
        }
        keyHolder.keyText.setText((CharSequence) ((Map) numPwdView.keyList.get(i)).get("name"));
        // Enabled is reset on every bind because a recycled cell may have been disabled as
        // position 9.
        keyHolder.keyText.setEnabled(true);
        // Position 9 is a blank key, position 11 the delete key.
        if (i == 9 || i == 11) {
            keyHolder.keyText.setBackgroundResource(R.color.colord8d5d5);
            keyHolder.keyText.setVisibility(View.GONE);
            if (i == 9) {
                keyHolder.keyText.setEnabled(false);
                keyHolder.deleteIcon.setVisibility(View.GONE);
            } else {
                keyHolder.keyText.setVisibility(View.GONE);
                keyHolder.deleteIcon.setVisibility(View.VISIBLE);
            }
        } else {
            // Visibility and background are set on both branches, because a recycled cell may
            // carry either state from its last position.
            keyHolder.keyText.setBackground((Drawable) keyHolder.keyText.getTag(R.id.btn_keys));
            keyHolder.keyText.setVisibility(View.VISIBLE);
            keyHolder.deleteIcon.setVisibility(View.GONE);
        }
        return view;
    }
}
