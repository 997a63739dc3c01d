/*
 * Shows a four-page onboarding pager with a row of page-indicator dots and Next/Skip buttons, then
 * hands off to the login screen. initComponents wires the buttons, fills the page layout array,
 * draws the first page's dots and attaches the adapter and this activity as page listener. On each
 * page change, onPageSelected redraws the dots and relabels the buttons. Skip, Next on the last
 * page and goNextActivityIfNeeded all go through launchLogin, which clears the first-launch
 * preference so later launches go straight to login.
 */
package com.bratatix.caddyup.content;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.content.adapter.WelcomePagerAdapter;
import com.bratatix.caddyup.databinding.ActivityWelcomeBinding;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding, Void>
        implements ViewPager.OnPageChangeListener {

    private LinearLayout mDotsLayout;
    private Button mNext;
    private Button mSkip;
    /**
     * Layout ids, one per pager page; its length sets how many dots are drawn and which index
     * counts as the last page.
     */
    private int[] mLayouts;

    @Override
    public void initComponents(ActivityWelcomeBinding binding) {
        ViewPager viewPager = binding.welcomeContent.welcomePager;
        mDotsLayout = binding.welcomeContent.layoutDots;
        mNext = binding.welcomeContent.nextText;
        mSkip = binding.welcomeContent.skipText;

        mSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchLogin();
            }
        });

        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mLayouts is read only when the button is clicked, so assigning it later in this
                // method is fine; on the last page (index 3) current becomes 4, which is not below
                // 4, so login is launched instead of paging.
                int current = viewPager.getCurrentItem() + 1;
                if (current < mLayouts.length) {
                    // move to next screen
                    viewPager.setCurrentItem(current);
                } else {
                    launchLogin();
                }
            }
        });

        mLayouts = new int[]{
                R.layout.welcome_frame_1,
                R.layout.welcome_frame_2,
                R.layout.welcome_frame_3,
                R.layout.welcome_frame_4};

        // Must run after mLayouts is assigned, since the dot count comes from it; the first page's
        // dots are drawn here because the page listener is only attached below.
        addBottomsDot(0);

        changeStatusBarColor();

        viewPager.setAdapter(new WelcomePagerAdapter(this, mLayouts));
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Rebuilds every dot from scratch on each call: old views are removed, one text dot per page
     * is added in the inactive color, then the dot at currentPage is recolored, so currentPage
     * must be a valid page index.
     */
    private void addBottomsDot(int currentPage) {
        TextView[] dots = new TextView[mLayouts.length];
        int colorsActive = ContextCompat.getColor(this, R.color.active);
        int colorsInactive = ContextCompat.getColor(this, R.color.inactive);

        mDotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(R.string.page_indicator);
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive);
            mDotsLayout.addView(dots[i]);
        }
        // Guards the array access so an empty layout list produces no dots instead of an index
        // error.
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Do nothing
    }

    @Override
    public void onPageSelected(int position) {
        addBottomsDot(position);
        // On the final page Next reads as the "got it" text and the Skip label is blanked; any
        // other page restores both labels, so moving back from the last page undoes the change.
        if (position == mLayouts.length - 1) {
            mNext.setText(getString(R.string.got_it));
            mSkip.setText("");
        } else {
            mNext.setText(getString(R.string.next));
            mSkip.setText(getString(R.string.skip));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Do nothing
    }

    private void changeStatusBarColor() {
        // isVersionSupported comes from the base activity; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must
        // be set for setStatusBarColor to take effect.
        if (isVersionSupported()) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void goNextActivityIfNeeded() {
        // Returning users, whose first-launch flag is already false, bypass the welcome pages
        // entirely.
        if (!getCaddyPreferences().isFirstTimeLaunch())
            launchLogin();
    }

    private void launchLogin() {
        // The flag is cleared before leaving, and finish removes this screen from the back stack,
        // so the pager is not shown again.
        getCaddyPreferences().setFirstTimeLaunch(false);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }

    @Override
    public Void getViewModel() {
        return null;
    }

    @Override
    public boolean isActivityStartingANewOne() {
        return true;
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public boolean isViewModelNecessary() {
        return false;
    }
}
