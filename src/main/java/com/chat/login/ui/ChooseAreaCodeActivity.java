/*
 * Shows every country calling code that libphonenumber supports, in a list the user can filter and
 * tap to pick. initView fills the sorted name-to-code map first. It then binds rows that show the
 * country name and "+digits", routes row taps to a CallbackDispatcher and search-box edits to
 * search, and shows the full list. search and nameOf both read that shared map, so it must be
 * filled before either runs. Codes whose country names come out the same keep only the last one
 * put.
 */
package com.chat.login.ui;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.funny.chat.R;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import app.listener.CallbackDispatcher;
import app.ui.listeners.AfterTextChangedWatcher;
import ui.binding2.ActChooseAreaCodeBinding;

/** Country calling code chooser: a tapped row returns its code ("0086") as "areaCode". */
public class ChooseAreaCodeActivity extends WKBaseActivity<ActChooseAreaCodeBinding> {
    @Override
    public ActChooseAreaCodeBinding getViewBinding() {
        return ActChooseAreaCodeBinding.inflate(getLayoutInflater());
    }

    public BaseQuickAdapter adapter;
    public TextView confirmBtn;
    /** Every calling code ("0086") by the name of its main country, in name order. */
    private final TreeMap<String, String> codes = new TreeMap<>();

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.choose_area_code_title);
    }

    @Override
    public void initView() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        for (int code : util.getSupportedCallingCodes()) {
            // For a code shared by several regions, this gives the main one (1 gives "US").
            String region = util.getRegionCodeForCountryCode(code);
            // Codes with no country (the non-geographic entity) are left out.
            if (!PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY.equals(region)) {
                // Code 86 gives region "CN", keyed by its name in the device language, with the
                // value "0086".
                codes.put(new Locale("", region).getDisplayCountry(), String.format(Locale.ROOT, "00%d", code));
            }
        }
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_area_code_layout) {
            @Override
            protected void convert(BaseViewHolder holder, String code) {
                holder.setText(R.id.nameTv, nameOf(code));
                // Drops the "00" prefix, so "0086" shows as "+86".
                holder.setText(R.id.codeTv, "+" + code.substring(2));
            }
        };
        initAdapter(wkVBinding.recyclerView, adapter);
        adapter.setOnItemClickListener((a, view, position) -> new CallbackDispatcher(this, 3).onItemSelected(a, view, position));
        wkVBinding.searchEdit.addTextChangedListener(new AfterTextChangedWatcher(s -> search(s.toString().trim())));
        // An empty filter matches every entry, so the whole list shows at start.
        search("");
    }

    /** Shows the codes whose country name or number contains the text. */
    @SuppressWarnings("unchecked")
    public void search(String text) {
        List<String> shown = new ArrayList<>();
        for (String name : codes.keySet()) {
            String code = codes.get(name);
            // Names match whatever the case; digits match anywhere in the number without its "00".
            // For example, "86" matches both 86 and 886.
            if (name.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT)) || code.substring(2).contains(text)) {
                shown.add(code);
            }
        }
        // Entries keep the map's name order.
        adapter.setList(shown);
    }

    /**
     * Reverse lookup by scanning every entry. A code with no entry shows as itself.
     */
    private String nameOf(String code) {
        for (String name : codes.keySet()) {
            if (codes.get(name).equals(code)) return name;
        }
        return code;
    }
}
