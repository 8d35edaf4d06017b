/*
 * Stand-in for com.yanzhenjie:fragment's NoFragment (not served; the served album 2.0.2 builds
 * its screens on it): a fragment with a toolbar, and results handed back to the fragment that
 * started it.
 */
package com.yanzhenjie.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class NoFragment extends Fragment {
    private NoFragment resultTarget;
    private int requestCode;
    private int resultCode;
    private Bundle result;

    static <T extends NoFragment> T create(Class<T> cls, Bundle arguments) {
        try {
            T fragment = cls.newInstance();
            fragment.setArguments(arguments);
            return fragment;
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public <T extends NoFragment> T fragment(Class<T> cls, Bundle arguments) {
        return create(cls, arguments);
    }

    public void startFragmentForResult(NoFragment fragment, int requestCode) {
        fragment.resultTarget = this;
        fragment.requestCode = requestCode;
        ((CompatActivity) getActivity()).startFragment(fragment);
    }

    /** What a fragment started for a result set before it finished. */
    public void onFragmentResult(int requestCode, int resultCode, Bundle result) {
    }

    public void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    public void setResult(int resultCode, Bundle result) {
        this.resultCode = resultCode;
        this.result = result;
    }

    /** Closes this fragment (or the screen, for the first one) and reports its result. */
    public void finish() {
        if (!((CompatActivity) getActivity()).onBackStackFragment()) {
            getActivity().finish();
        }
        if (resultTarget != null) {
            resultTarget.onFragmentResult(requestCode, resultCode, result);
        }
    }

    public void setToolbar(Toolbar toolbar) {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        setHasOptionsMenu(true);
    }

    private ActionBar actionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    public void displayHomeAsUpEnabled(int iconRes) {
        actionBar().setDisplayHomeAsUpEnabled(true);
        actionBar().setHomeAsUpIndicator(iconRes);
    }

    public void displayHomeAsUpEnabled(Drawable icon) {
        actionBar().setDisplayHomeAsUpEnabled(true);
        actionBar().setHomeAsUpIndicator(icon);
    }

    public void setTitle(CharSequence title) {
        actionBar().setTitle(title);
    }
}
