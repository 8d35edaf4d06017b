/*
 * Lists saved addresses in a RecyclerView backed by one in-memory list that the presenter's
 * results refill. Loads are started from onResume, so coming back from the add and edit screen
 * shows its changes. Delete and set-default go through the presenter, and a successful result
 * starts another load. Adding and editing open the same screen, told apart by flag 1, or flag 2
 * with the address.
 */
package com.vellanex.xzyp.ui.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.AddressList;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.dialog.SureCancelDialog;
import com.vellanex.xzyp.ui.address.add_edit.AddAndEditAddressActivity;
import com.vellanex.xzyp.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The member's addresses. Opened with isSelectAddress true (from the order page), a tap posts
 * event ADDRESS_SELECTED with the chosen address and closes; otherwise rows can be edited, deleted
 * or made the default. The list reloads each time the screen shows again.
 */
public class AddressListActivity extends BaseActivity implements AddressContract.AddressView {
    private RecyclerView rcvAddress;
    /**
     * The adapter reads this list directly; it is cleared and refilled in place, never replaced,
     * so the adapter's view of it stays current.
     */
    private final List<AddressList.AddresslistBean> addresses = new ArrayList<>();
    /**
     * Set from the "isSelectAddress" extra, false when the extra is missing, in which case row
     * taps do nothing.
     */
    private boolean selectMode;

    @Override
    protected BasePresenter createPresenter() {
        // Every request below casts presenter to AddressPresenter, which holds only because this
        // returns one.
        return new AddressPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_address_list;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }

    @Override
    protected void initView() {
        rcvAddress = findViewById(R.id.rcv_address);
        rcvAddress.setLayoutManager(new LinearLayoutManager(this));
        rcvAddress.setAdapter(new AddressAdapter());
        findViewById(R.id.ll_black).setOnClickListener(v -> finish());
        findViewById(R.id.tv_add).setOnClickListener(v -> {
            Intent intent = new Intent(this, AddAndEditAddressActivity.class);
            // Flag 1 asks for a new address; the edit button sends flag 2 along with the address.
            intent.putExtra("flag", 1);
            startActivity(intent);
        });
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        selectMode = getIntent().getBooleanExtra("isSelectAddress", false);
    }

    @Override
    protected void onResume() {
        // Loading here rather than in initData refreshes the list on each return, with the token
        // current at that moment.
        super.onResume();
        ((AddressPresenter) presenter).loadAddressList(AppContext.getInstance().getToken());
    }

    @Override
    public void showAddressList(AddressList addressList) {
        // Cleared first, so a null response or null list leaves an empty screen rather than stale
        // rows.
        addresses.clear();
        if (addressList != null && addressList.getAddresslist() != null) {
            addresses.addAll(addressList.getAddresslist());
        }
        rcvAddress.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showChangeResult(BaseIntBoolData result) {
        // Only issuccess == 1 counts; any other value or a null result leaves the list as it is.
        if (result != null && result.getIssuccess() == 1) {
            ((AddressPresenter) presenter).loadAddressList(AppContext.getInstance().getToken());
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }

    /**
     * Builds the map that both delete and set-default send: the current token and the address id
     * as text, e.g. id 12 becomes "12".
     */
    private HashMap<String, String> addressParams(AddressList.AddresslistBean address) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", AppContext.getInstance().getToken());
        map.put("addressid", address.getAddressid() + "");
        return map;
    }

    class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(AddressListActivity.this).inflate(R.layout.item_address, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Captured by the listeners below, which are set again on each bind, so a click acts
            // on the address bound to that row.
            final AddressList.AddresslistBean address = addresses.get(position);
            holder.tvName.setText(address.getUsername() + "  " + address.getMobile());
            // The parts are joined with no separator, e.g. A, B, C and D give "ABCD"; a null part
            // shows as "null".
            holder.tvAddress.setText(address.getProvince() + address.getCity() + address.getArea() + address.getAddress());
            holder.tvDefault.setText(address.getIsdefault() == 1 ? "默认地址" : "设为默认");
            holder.itemView.setOnClickListener(v -> {
                // In select mode the event is sent before finish so the caller receives the
                // address; outside it, a row tap does nothing.
                if (selectMode) {
                    EventBusUtil.sendEvent(MessageCodes.ADDRESS_SELECTED, address);
                    finish();
                }
            });
            holder.tvDefault.setOnClickListener(v -> {
                // A tap on the current default is ignored, so no request is sent for it.
                if (address.getIsdefault() != 1) {
                    ((AddressPresenter) presenter).setDefaultAddress(addressParams(address));
                }
            });
            holder.tvEdit.setOnClickListener(v -> {
                Intent intent = new Intent(AddressListActivity.this, AddAndEditAddressActivity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("address", address);
                startActivity(intent);
            });
            holder.tvDelete.setOnClickListener(v -> {
                SureCancelDialog dialog = new SureCancelDialog(AddressListActivity.this, "确定删除该地址吗？");
                // Deletion is requested only on confirm; the list then refreshes through
                // showChangeResult.
                dialog.setOnSureListener(() -> ((AddressPresenter) presenter).deleteAddress(addressParams(address)));
                dialog.show();
            });
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvAddress;
            TextView tvDefault;
            TextView tvEdit;
            TextView tvDelete;

            Holder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                tvAddress = itemView.findViewById(R.id.tv_address);
                tvDefault = itemView.findViewById(R.id.tv_default);
                tvEdit = itemView.findViewById(R.id.tv_edit);
                tvDelete = itemView.findViewById(R.id.tv_delete);
            }
        }
    }
}
