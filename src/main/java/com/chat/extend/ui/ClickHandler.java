/*
 * Handles clicks for three kinds of owner, chosen by `kind` at construction. Kind 0 runs a
 * `NormalDialog`'s confirm action, if one is set, and then dismisses the dialog. Kind 1 only
 * dismisses the dialog. Any other kind treats the owner as a `CheckNetActivity` and starts
 * speed-test blocks over its status rows and node rows. The owner must match its kind, or the cast
 * throws `ClassCastException`.
 */
package com.chat.extend.ui;

import android.view.View;

import androidx.lifecycle.w_2;

import java.util.ArrayList;

import kotlinx.coroutines.d0_2;

import tools.utils.helper.data.NetworkNode;
import tools.utils.helper.data.NetworkStatus;

final public class ClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NormalDialog owner = (NormalDialog) this.owner;
                LineSwitchAction onConfirm = owner.onConfirm;
                // When `onConfirm` is null, confirming acts exactly like kind 1 and only closes
                // the dialog.
                if (onConfirm != null) {
                    onConfirm.invoke();
                }

                owner.dismiss();
                break;
            case 1:
                ((NormalDialog) this.owner).dismiss();
                break;
            default:
                CheckNetActivity activity = (CheckNetActivity) this.owner;
                // Only `NetworkNode` entries are kept; any other item type in the adapter list is
                // skipped.
                Iterable nodeData = (Iterable) activity.nodeAdapter.getItems();
                ArrayList nodes = new ArrayList();

                for (Object element : nodeData) {
                    if (element instanceof NetworkNode) {
                        nodes.add(element);
                    }
                }

                Iterable statusData = (Iterable) activity.statusAdapter.getItems();
                ArrayList statuses = new ArrayList();

                // The status list is filtered the same way, keeping only `NetworkStatus` entries.
                for (Object element : statusData) {
                    if (element instanceof NetworkStatus) {
                        statuses.add(element);
                    }
                }

                // Status rows always get a `SpeedTestBlock` with flag 0, even when empty; a second
                // block with flag 1 for nodes starts only if at least one node was found.
                d0_2.v(w_2.d(activity), null, null, new SpeedTestBlock(statuses, activity, 0), 3);
                if (!nodes.isEmpty()) {
                    d0_2.v(w_2.d(activity), null, null, new SpeedTestBlock(nodes, activity, 1), 3);
                }
        }

    }
}
