/*
 * Supplies ClassifyAdapter with each ClassifyBean's name and image, and exposes the inherited
 * setListener as setOnItemClickListener.
 */
package com.vellanex.xzyp.adapter;

import android.content.Context;

import com.vellanex.baselib.listener.OnItemClickListener;
import com.vellanex.xzyp.bean.SocialClassifyList;

import java.util.List;

/**
 * The social tab's category grid.
 */
public class SocialTopFourClassifyAdapter extends ClassifyAdapter<SocialClassifyList.ClassifyBean> {

    public SocialTopFourClassifyAdapter(Context context, List<SocialClassifyList.ClassifyBean> categories) {
        super(context, categories);
    }

    /**
     * Only forwards to setListener; nothing is stored in this class.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        setListener(listener);
    }

    @Override
    String name(SocialClassifyList.ClassifyBean category) {
        return category.getName();
    }

    @Override
    String image(SocialClassifyList.ClassifyBean category) {
        return category.getImage();
    }
}
