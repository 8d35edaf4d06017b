/*
 * Stand-in for com.yanzhenjie:fragment's CompatActivity (not served; the served album 2.0.2
 * builds its screens on it): an activity that shows NoFragments in one container.
 */
package com.yanzhenjie.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class CompatActivity extends AppCompatActivity {

    /** The container the fragments are shown in. */
    protected abstract int fragmentLayoutId();

    public <T extends NoFragment> T fragment(Class<T> cls, Bundle arguments) {
        return NoFragment.create(cls, arguments);
    }

    public void startFragment(NoFragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(fragmentLayoutId(), fragment)
                .addToBackStack(fragment.getClass().getName()).commit();
    }

    /** Goes back one fragment; false when only the first one is left. */
    protected boolean onBackStackFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }
}
