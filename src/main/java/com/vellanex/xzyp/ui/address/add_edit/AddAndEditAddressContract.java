package com.vellanex.xzyp.ui.address.add_edit;

import com.vellanex.baselib.base.BaseView;
import com.vellanex.baselib.base.PresenterLifecycle;
import com.vellanex.xzyp.bean.AddressList;

import java.util.HashMap;

/**
 * Adding or editing one address. The maps hold "token", "username", "mobile", "province",
 * "city", "area" and "address", and "addressid" for an edit.
 */
public class AddAndEditAddressContract {
    /**
     * Called only once the server's copy of the saved address has been fetched.
     */
    interface AddressEditView extends BaseView {
        /** The saved address as the server now has it. */
        void onAddressSaved(AddressList.AddresslistBean address);
    }

    interface AddressEditPresenter extends PresenterLifecycle {
        void addAddress(HashMap<String, String> map);

        /**
         * Besides "token", the map must hold a numeric "addressid".
         */
        void editAddress(HashMap<String, String> map);
    }
}
