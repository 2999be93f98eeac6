package task;

import android.app.Activity;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.file.ChatFileActivity;
import com.chat.login.ui.ChooseAreaCodeActivity;
import com.chat.map.ui.ChooseLocationActivity;

import files.FileItem;

/**
 * A list tap run once the click guard lets it through; kind picks the screen:
 * 6 — area-code chooser: returns the tapped code as "areaCode" and closes;
 * 7 — location chooser: the tapped place becomes the selection, so sending is enabled;
 * 9 — chat-file search: opens the tapped file.
 */
public final class ItemClickTask implements Runnable {
    public final Activity activity;
    public final BaseQuickAdapter adapter;
    public final int position;
    public final int kind;

    public ItemClickTask(Activity activity, BaseQuickAdapter adapter, int position, int kind) {
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (position < 0 || position >= adapter.getData().size()) return;
        Object item = adapter.getData().get(position);
        switch (kind) {
            case 6: {
                ChooseAreaCodeActivity chooser = (ChooseAreaCodeActivity) activity;
                Intent data = new Intent();
                data.putExtra("areaCode", String.valueOf(item));
                chooser.setResult(Activity.RESULT_OK, data);
                chooser.finish();
                break;
            }
            case 7: {
                ChooseLocationActivity chooser = (ChooseLocationActivity) activity;
                chooser.page = position;
                if (chooser.confirmBtn != null) chooser.confirmBtn.setEnabled(true);
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                if (!(item instanceof FileItem)) return;
                Intent intent = new Intent(activity, ChatFileActivity.class);
                intent.putExtra("clientMsgNo", ((FileItem) item).message.clientMsgNO);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
