/*
 * Supplies ClassifyAdapter with each GoodsCategory's name and image, and exposes the inherited
 * setListener under the name setClickListener.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;

import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.xzyp.bean.GoodsCategoryList;

import java.util.List;

/**
 * The shop home's category grid.
 */
public class ShopClassifyAdapter extends ClassifyAdapter<GoodsCategoryList.GoodsCategory> {

    public ShopClassifyAdapter(Context context, List<GoodsCategoryList.GoodsCategory> categories) {
        super(context, categories);
    }

    /**
     * Only forwards to setListener; the click handling itself lives in ClassifyAdapter.
     */
    public void setClickListener(OnItemClickListener listener) {
        setListener(listener);
    }

    @Override
    String name(GoodsCategoryList.GoodsCategory category) {
        return category.getName();
    }

    @Override
    String image(GoodsCategoryList.GoodsCategory category) {
        return category.getImage();
    }
}
