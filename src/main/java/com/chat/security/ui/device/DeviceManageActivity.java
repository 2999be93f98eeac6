/*
 * Devices show in a RecyclerView through a j_2 adapter over the platform's two-line list item,
 * filled by initData from SecurityService.devices(). The lock switch and row taps both go to one
 * DeviceManageCallbacks built with this activity. hideLoading and showError are public so other
 * classes can call them on this screen. initListener needs the adapter that initView creates, so
 * initView has to run first.
 */
package com.chat.security.ui.device;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.j_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.security.entity.DeviceEntity;
import com.funny.chat.R;

import java.util.List;

import app.binding.DeviceManageBinding;
import listener.ItemViewClickListener;
import security.SecurityService;
import security.ui.DeviceManageCallbacks;

/** Logged-in devices: the device lock switch, and the devices (a tap offers to delete one). */
public class DeviceManageActivity extends WKBaseActivity<DeviceManageBinding> {
    @Override
    public DeviceManageBinding getViewBinding() {
        return DeviceManageBinding.inflate(getLayoutInflater());
    }

    /**
     * Stays null until initView creates it.
     */
    public j_2 adapter;

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.metab_devices);
    }

    @Override
    public void initView() {
        // The adapter starts with a null list; rows appear once the request in initData succeeds.
        adapter = new j_2<DeviceEntity, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                // The cast relies on the list holding only DeviceEntity rows. self == 1 adds the
                // this-device label after the name, and the second line joins model and last login
                // with two spaces.
                DeviceEntity device = (DeviceEntity) item;
                ((TextView) holder.getView(android.R.id.text1)).setText(device.self == 1
                        ? device.device_name + " " + getString(R.string.metab_this_device) : device.device_name);
                ((TextView) holder.getView(android.R.id.text2)).setText(device.device_model + "  " + device.last_login);
            }
        };
        wkVBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        wkVBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // One callbacks object, given this activity, handles both the switch changes and item
        // taps.
        DeviceManageCallbacks callbacks = new DeviceManageCallbacks(this);
        wkVBinding.deviceSwitchView.setOnSwitchListener(callbacks::onLockSwitchChanged);
        adapter.setOnItemClickListener((ItemViewClickListener) callbacks::onDeviceClick);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        new WKBaseModel().request(WKBaseModel.createService(SecurityService.class).devices(), new WKBaseModel.IRequestResultListener<List<DeviceEntity>>() {
            @Override
            public void onSuccess(List<DeviceEntity> result) {
                // setList replaces the whole list, so every load shows the server's current
                // devices.
                adapter.setList(result);
            }

            @Override
            public void onFail(int code, String msg) {
                // A failure only toasts the message, and the list stays as it was.
                showError(msg);
            }
        });
    }

    public void hideLoading() {
        // Hides the title bar's right-side loading view inherited from WKBaseActivity.
        rightLoading.setVisibility(View.GONE);
    }

    public void showError(String msg) {
        showToast(msg);
    }
}
