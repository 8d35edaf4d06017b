/*
 * Collects a receiver's name, mobile, region and detail, checks them in order, and hands a
 * key/value map to the presenter, which calls back onAddressSaved once the server's copy of the
 * address has been fetched. initData decides the mode from the intent: a non-null editing bean
 * means edit and pre-fills every field. The province, city and area fields are shared by initData,
 * the region picker and save, and both writers set all three at once.
 */
package com.vellanex.xzyp.ui.address.add_edit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.event.EventBusUtil;
import com.vellanex.xzyp.AppContext;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.AddressList;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.ui.change_address.ChangeAddressActivity;
import com.vellanex.xzyp.util.MoneyUtils;
import com.vellanex.xzyp.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adds an address (flag 1) or edits the one passed as "address" (any other flag): receiver,
 * mobile, province / city / district from the region screen's lists, and the detail. The
 * saved address is posted as event ADDRESS_SELECTED, so an order page waiting for one takes it.
 */
public class AddAndEditAddressActivity extends BaseActivity implements AddAndEditAddressContract.AddressEditView {
    private EditText etName;
    private EditText etMobile;
    private TextView tvSelectAddress;
    private EditText etDetail;
    /**
     * Null means add mode; save checks it to choose addAddress or editAddress and to decide
     * whether to add "addressid".
     */
    private AddressList.AddresslistBean editing;
    /**
     * Empty until a region is picked or an edited address is loaded; save treats an empty province
     * as no region chosen and does not check city and area separately.
     */
    private String province;
    private String city;
    private String area;

    @Override
    protected BasePresenter createPresenter() {
        return new AddAndEditAddressPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_edit_address;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }

    @Override
    protected void initView() {
        etName = findViewById(R.id.et_name);
        etMobile = findViewById(R.id.et_mobile);
        tvSelectAddress = findViewById(R.id.tv_select_address);
        etDetail = findViewById(R.id.et_detail);
        findViewById(R.id.ll_black).setOnClickListener(v -> finish());
        findViewById(R.id.rl_select_address).setOnClickListener(v -> showRegionPicker());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The flag defaults to 1 (add) when absent. With any other flag but no "address" extra,
        // editing stays null and the screen behaves as add in title and request.
        if (getIntent().getIntExtra("flag", 1) != 1) {
            editing = (AddressList.AddresslistBean) getIntent().getSerializableExtra("address");
        }
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(editing == null ? "新增收货地址" : "编辑收货地址");
        if (editing != null) {
            etName.setText(editing.getUsername());
            etMobile.setText(editing.getMobile());
            province = editing.getProvince();
            city = editing.getCity();
            area = editing.getArea();
            // Shown as the three parts joined by single spaces, the same form the picker callback
            // writes.
            tvSelectAddress.setText(province + " " + city + " " + area);
            etDetail.setText(editing.getAddress());
        }
    }

    private void showRegionPicker() {
        final ArrayList<String> provinceNames = new ArrayList<>();
        final ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> districtNames = new ArrayList<>();
        // The three lists are parallel: cityNames.get(i) holds the cities of provinceNames.get(i),
        // and districtNames.get(i).get(j) holds the districts of that city, which is how the
        // callback indexes them.
        ChangeAddressActivity.fillRegions(ChangeAddressActivity.readProvinceCityData(this), provinceNames, cityNames, districtNames);
        // o1, o2 and o3 are the chosen province, city and district positions; for example (2, 0,
        // 3) takes the first city of the third province and that city's fourth district.
        OptionsPickerView picker = new OptionsPickerView.Builder(this, (o1, o2, o3, v) -> {
            province = provinceNames.get(o1);
            city = cityNames.get(o1).get(o2);
            area = districtNames.get(o1).get(o2).get(o3);
            tvSelectAddress.setText(province + " " + city + " " + area);
        }).setSubmitText("确定").setCancelText("取消").build();
        picker.setPicker(provinceNames, cityNames, districtNames);
        picker.show();
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String detail = etDetail.getText().toString().trim();
        // Checks run in this order and stop at the first failure with its own toast, so only one
        // problem is reported per tap.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showText("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showText("请输入手机号");
            return;
        }
        // MoneyUtils.isPhoneNumber wants 11 digits with a leading 1 and a second digit from 3 to
        // 9; "12345678901" fails on its second digit.
        if (!MoneyUtils.isPhoneNumber(mobile)) {
            ToastUtil.showText("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            ToastUtil.showText("请选择地址");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtil.showText("请输入详细地址");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The presenter later reads the token back from this same map to fetch the saved address.
        map.put("token", AppContext.getInstance().getToken());
        map.put("username", name);
        map.put("mobile", mobile);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("address", detail);
        if (editing == null) {
            ((AddAndEditAddressPresenter) presenter).addAddress(map);
        } else {
            // Sent as text; after a successful edit the presenter parses it back with
            // Integer.parseInt.
            map.put("addressid", editing.getAddressid() + "");
            ((AddAndEditAddressPresenter) presenter).editAddress(map);
        }
    }

    @Override
    public void onAddressSaved(AddressList.AddresslistBean address) {
        ToastUtil.showText("保存成功");
        // The event carries the server's copy fetched after the save, not the typed fields.
        EventBusUtil.sendEvent(MessageCodes.ADDRESS_SELECTED, address);
        finish();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showText(msg);
    }
}
