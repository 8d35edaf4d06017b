/*
 * Lets the user pick a province, city and district from a bundled JSON asset, then posts the
 * choice over EventBus and closes. The region data is read only on the first tap of the picker
 * row. readProvinceCityData parses the asset, fillRegions turns it into three index-aligned name
 * lists, and initPicker builds a linked three-column picker over them. Confirming in the picker
 * stores the space-joined names in selectedAddress. The save button needs both that and a
 * non-blank detail field before it posts and finishes.
 */
package com.vellanex.xzyp.ui.change_address;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.event.EventBean;
import com.vellanex.xzyp.R;
import com.vellanex.xzyp.bean.ProvinceCityDistrict;
import com.vellanex.xzyp.constant.MessageCodes;
import com.vellanex.xzyp.util.ToastUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChangeAddressActivity extends BaseActivity {


    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;

    /**
     * Built once by initPicker; it stays null if the region data could not be loaded.
     */
    private OptionsPickerView pickerView;
    /**
     * Null until the picker is confirmed; the save branch refuses to post while it is empty.
     */
    private String selectedAddress;
    /**
     * Index-aligned with cityNames and districtNames: provinceNames[i], cityNames[i][j] and
     * districtNames[i][j][k] name one path. The picker listener relies on this to turn three
     * indexes into names.
     */
    private ArrayList<String> provinceNames = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> districtNames = new ArrayList<>();
    /**
     * Also serves as the loaded flag: while it is null, the next tap on the picker row reads the
     * asset again.
     */
    private List<ProvinceCityDistrict> districts;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_change_address;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.rl_select_address_top;
    }

    @OnClick({R.id.ll_black, R.id.rl_select_address, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_save:
                if(TextUtils.isEmpty(selectedAddress)){
                    ToastUtil.showText("请选择地址");
                    return;
                }
                if(TextUtils.isEmpty(etDetailAddress.getText().toString().trim())){
                    ToastUtil.showText("请输入详细地址");
                    return;
                }
                // Event code ADDRESS_CHANGED is the one EditPersonActivity.editEvent listens for.
                // The payload is the picker string alone; the detail field only has to be non-blank
                // to save.
                EventBean bean = new EventBean(MessageCodes.ADDRESS_CHANGED, selectedAddress);
                EventBus.getDefault().post(bean);
                finish();
                break;
            case R.id.rl_select_address:
                // The asset is read and parsed on the first tap only, so opening the screen costs
                // nothing if the user never picks a region.
                if(districts == null){
                    loadRegions();
                }
                pickerView.show();
                break;
        }
    }


    /**
     * 初始化省市区选择器
     */
    public void loadRegions() {
        // Null here means the asset could not be read or parsed, and the name lists and picker are
        // then left untouched.
        districts = readProvinceCityData(this);
        if (districts == null) {
            return;
        }
        fillRegions(districts, provinceNames, cityNames, districtNames);
        initPicker();
    }

    /**
     * Fills the three parallel lists with the regions offered: the data less its last three
     * entries, each empty level given one "" entry. The address editor offers the same lists.
     */
    public static void fillRegions(List<ProvinceCityDistrict> districts, ArrayList<String> provinceNames,
            ArrayList<ArrayList<String>> cityNames, ArrayList<ArrayList<ArrayList<String>>> districtNames) {
        // 去掉数据末尾的三项
        districts.remove(districts.size() - 1);
        // The list must hold at least three entries, or a remove call gets index -1 and throws.
        // The caller's own list is shortened.
        districts.remove(districts.size() - 1);
        districts.remove(districts.size() - 1);

        // Appends to the lists it is given, so callers pass empty lists; a second call on the same
        // lists would add every province again.
        for (ProvinceCityDistrict province : districts) {
            provinceNames.add(province.name);
            ArrayList<String> cityName = new ArrayList<>();
            ArrayList<ArrayList<String>> cityNameDistricts = new ArrayList<>();
            // A missing city array is replaced in the data itself with an empty list, so neither
            // the loop below nor later readers see null.
            if (province.subsetarea == null) {
                province.subsetarea = new ArrayList<>();
            }
            for (ProvinceCityDistrict.City city : province.subsetarea) {
                cityName.add(city.name);
                ArrayList<String> cityNameDistrict = new ArrayList<>();
                if (city.subsetarea == null) {
                    city.subsetarea = new ArrayList<>();
                }
                for (ProvinceCityDistrict.District district : city.subsetarea) {
                    cityNameDistrict.add(district.name);
                }
                // A city with no districts still gets one "" entry, which keeps every picker
                // column non-empty so index 0 always resolves.
                if (city.subsetarea.size() == 0) {
                    cityNameDistrict.add("");
                }
                cityNameDistricts.add(cityNameDistrict);
            }
            // A province with no cities gets one "" city holding one "" district, so its row stays
            // aligned across all three lists. Example: a province whose subsetarea is null ends
            // with cityNames[i] = [""] and districtNames[i] = [[""]].
            if (province.subsetarea.size() == 0) {
                cityName.add("");
                ArrayList<String> cityNameDistrict = new ArrayList<>();
                cityNameDistrict.add("");
                cityNameDistricts.add(cityNameDistrict);
            }
            cityNames.add(cityName);
            districtNames.add(cityNameDistricts);
        }
    }

    private void initPicker() {
        //条件选择器初始化，三级联动效果
        pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Example: choices (2, 0, 3) give provinceNames[2] + " " + cityNames[2][0] + " " +
                // districtNames[2][0][3]. Exactly two spaces are inserted as separators, and
                // EditPersonActivity later splits on them.
                selectedAddress = provinceNames.get(options1) + " " + cityNames.get(options1).get(options2) + " " + districtNames.get(options1).get(options2).get(options3);
                tvSelectAddress.setText(selectedAddress);
                tvSelectAddress.setTextColor(getResources().getColor(R.color.color_333));
            }
        }).setSubmitText("确定").setCancelText("取消")
                .setSubCalSize(18).setTitleSize(20).setTitleColor(Color.BLACK).setSubmitColor(0xFF737373).setCancelColor(0xFF737373).setTitleBgColor(0xFFF6F7F8).setBgColor(Color.WHITE).setContentTextSize(18).setLinkage(true)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(false)
                .isDialog(false)
                .build();
        // With linkage on, the second and third columns follow cityNames[options1] and
        // districtNames[options1][options2] as the first two columns change.
        pickerView.setPicker(provinceNames, cityNames, districtNames);

    }


    /**
     * 获取 省市区 数据
     */
    public static List<ProvinceCityDistrict> readProvinceCityData(Context context) {
        // The asset is read line by line and joined without line breaks, which leaves the JSON
        // parseable. Both streams close through try-with-resources.
        try (InputStream inputStream = context.getAssets().open("provincecitydistrict.json");
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
            String string;
            StringBuffer jsonData = new StringBuffer();
            while ((string = bufferedReader.readLine()) != null) {
                jsonData.append(string);
            }
            String json = jsonData.toString();

            Gson gson = new Gson();
            return gson.fromJson(json, new TypeToken<List<ProvinceCityDistrict>>() {
            }.getType());
        } catch (Exception e) {
            // Any failure, from a missing asset to malformed JSON, is logged and becomes a null
            // return, which loadRegions treats as no data.
            e.printStackTrace();
            Log.e("printStackTrace", e.getMessage());
        }
        return null;
    }

}
