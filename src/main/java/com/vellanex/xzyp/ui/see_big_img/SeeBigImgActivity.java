/*
 * Shows a list of image addresses as a swipeable full-screen gallery with a page counter. A caller
 * opens it through start, which packs the starting index and the list into the intent. initData
 * reads both back, installs PhotoPagerAdapter on the pager, jumps to the start index and writes
 * the counter. After that, PageChangeListener rewrites the counter on every page change. The
 * adapter and the listener both read the activity's imageList, so they see whatever initData
 * stored there.
 */
package com.vellanex.xzyp.ui.see_big_img;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.vellanex.baselib.base.BaseActivity;
import com.vellanex.baselib.base.BasePresenter;
import com.vellanex.baselib.utils.ImageLoader;
import com.vellanex.xzyp.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图
 */
public class SeeBigImgActivity extends BaseActivity {
    @BindView(R.id.index_toolbar)
    Toolbar index_toolbar;
    @BindView(R.id.vp_pic)
    ViewPager vp_pic;
    @BindView(R.id.tv_num)
    TextView tv_num;

    /**
     * Extras are keyed "position" and "imglist", the same keys initData reads back.
     */
    public static void start(Activity mActivity, int position, List<String> list) {
        Intent mIntent = new Intent(mActivity, SeeBigImgActivity.class);
        mIntent.putExtra("position", position);
        mIntent.putExtra("imglist", (Serializable) list);
        ActivityCompat.startActivity(mActivity, mIntent, null);
    }

    /**
     * Index of the page shown first; it stays 0 when the intent carries no "position" extra.
     */
    int position = 0;
    List<String> imageList = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.view_top;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_seebigimg;
    }

    @Override
    protected void initView() {
        initBlackToolbar(index_toolbar);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        position = getIntent().getIntExtra("position", 0);
        imageList = getIntent().getStringArrayListExtra("imglist");
        // When the list extra is missing, imageList becomes null and the pager gets no adapter, so
        // the screen shows no pages and no counter text.
        if (imageList != null) {
            vp_pic.setAdapter(new PhotoPagerAdapter());
            vp_pic.setCurrentItem(position);
            // The counter is one-based: start index 2 in a list of 5 shows "3/5".
            tv_num.setText((position + 1) + "/" + imageList.size());
            vp_pic.setOnPageChangeListener(new PageChangeListener());
        }
    }


    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The parameter shadows the field, so the counter follows the page the pager reports,
            // not the start index.
            tv_num.setText((position + 1) + "/" + imageList.size());

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }


    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Returns 0 when there is no list, so the pager shows no pages.
            return imageList == null ? 0 : imageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key object for each page is the PhotoView that instantiateItem returns, so an
            // identity check is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(SeeBigImgActivity.this);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // An empty or null entry leaves a blank, zoomable PhotoView page instead of starting a
            // load.
            if (!TextUtils.isEmpty(imageList.get(position)))
                ImageLoader.with(SeeBigImgActivity.this).load(imageList.get(position)).into(photoView);
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object here is the PhotoView that instantiateItem added to the container.
            container.removeView((View) object);
        }
    }
}
