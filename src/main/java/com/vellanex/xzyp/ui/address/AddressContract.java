package com.vellanex.xzyp.ui.address;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.baselib.bean.BaseIntBoolData;
import com.vellanex.xzyp.bean.AddressList;

import java.util.HashMap;

/**
 * The address book and its presenter: the list, deleting one address, making one the default.
 */
public class AddressContract {
    /**
     * The presenter calls these only while the view is attached.
     */
    interface AddressView extends BaseView {
        void showAddressList(AddressList addressList);

        /**
         * Result of a delete or set-default; issuccess 1 means the change took effect.
         */
        void showChangeResult(BaseIntBoolData result);
    }

    interface AddressPresenter extends PresenterLifecycle {
        void loadAddressList(String token);

        /** The map holds "token" and "addressid". */
        void deleteAddress(HashMap<String, String> map);

        /** The map holds "token" and "addressid". */
        void setDefaultAddress(HashMap<String, String> map);
    }
}
