/*
 * Pages through a fixed array of layout resource ids in a ViewPager. A page is inflated when the
 * pager asks for its position and removed when the pager discards it. The inflated view itself
 * serves as the page key, so isViewFromObject checks for the same object.
 */
package com.bratatix.caddyup.content.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class WelcomePagerAdapter extends PagerAdapter {
    private Context mContext;
    private int[] mLayouts;

    public WelcomePagerAdapter(Context context, int[] layouts) {
        this.mContext = context;
        this.mLayouts = layouts;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Throws ArrayIndexOutOfBoundsException for a position outside mLayouts, but the pager
        // only asks for positions below getCount.
        View layout = inflater.inflate(mLayouts[position], container, false);
        // Inflation did not attach the page, so it is added here, because the pager expects the
        // page to be inside the container.
        container.addView(layout);
        return layout;
    }

    @Override
    public int getCount() {
        return mLayouts.length;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
