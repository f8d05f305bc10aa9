/*
 * Builds the main screen: initData adds six tabs to the bottom bar, fills the non-swipeable pager
 * with six fragments in the same index order and links the two, then shows the banner unless
 * disabled and calls PrivacyDialog.showIfFirstLaunch. It then seeds LitePal: four categories if
 * that table is empty, and three countdown entries under the "节日" category, guarded by a
 * shared-preferences flag. Every page change is posted on the default EventBus, and onDestroy
 * releases the shared BannerManager.
 */
package com.quameren.yueli;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.luck.picture.lib.tools.SPUtils;
import com.quameren.yueli.ui.TopBarActivity;
import com.quameren.yueli.base.BannerManager;
import com.quameren.yueli.base.Constants;
import com.quameren.yueli.base.BaseFragment;
import com.quameren.yueli.entity.Matter;
import com.quameren.yueli.entity.EventEntity;
import com.quameren.yueli.entity.TypeBean;
import com.quameren.yueli.fragment.CalenderFragment;
import com.quameren.yueli.fragment.HomeFragment;
import com.quameren.yueli.fragment.MeFragment;
import com.quameren.yueli.fragment.Tab2Fragment;
import com.quameren.yueli.fragment.Tab3Fragment;
import com.quameren.yueli.fragment.TimeFragment;
import com.quameren.yueli.view.PrivacyDialog;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * Home screen with a six-page pager driven by a bottom tab bar, an optional banner, and
 * first-launch seeding of categories and holiday countdowns.
 */
public class MainActivity extends TopBarActivity {

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    /**
     * Created in initPager; a fragment's index in this list is its pager position and matches the
     * order in which initTabs adds tabs.
     */
    private ArrayList<BaseFragment> fragments;

    /**
     * Serves the prebuilt fragment instances from the list, so getItem returns the same object for
     * a position instead of creating a new one.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter{

        private List<BaseFragment> fragments;

        public TabPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Seeds three countdown entries once, guarded by the isInitDaysMatter flag. initTypeBeans runs
     * first so that a category named "节日" exists for the lookup below; the flag is written only
     * after all three saves.
     */
    private void initDaysMatter() {
        boolean isInitDaysMatter = SPUtils.getInstance().getBoolean("isInitDaysMatter", false);
        if (!isInitDaysMatter) {
            initTypeBeans();
            // If several categories carry this name, each entry below is filed under the first one
            // returned.
            List<TypeBean> typeBeans = LitePal.where("name=?", "节日").find(TypeBean.class);
            // One Calendar supplies both the year for the target dates and the creation time of
            // all three entries. In year Y the targets are Y-05-01, Y-10-01 and (Y+1)-01-01, so
            // the third always falls in the following year.
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            Matter matter = new Matter();
            matter.setMatterContent("劳动节");
            try {
                // A ParseException is only printed; the entry is then saved without this target
                // date being set.
                matter.setTargetDate(new SimpleDateFormat("yyyy-MM-dd").parse(year + "-05-01"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            matter.setCreateDate(c.getTime());
            matter.setTypeId(typeBeans.get(0).getId());
            matter.save();
            // A fresh Matter for each entry, since LitePal's save on an already stored object
            // updates that row instead of adding another.
            matter = new Matter();
            matter.setMatterContent("国庆节");
            try {
                matter.setTargetDate(new SimpleDateFormat("yyyy-MM-dd").parse(year + "-10-01"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            matter.setCreateDate(c.getTime());
            matter.setTypeId(typeBeans.get(0).getId());
            matter.save();
            matter = new Matter();
            matter.setMatterContent("春节");
            try {
                matter.setTargetDate(new SimpleDateFormat("yyyy-MM-dd").parse((year + 1) + "-01-01"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            matter.setCreateDate(c.getTime());
            matter.setTypeId(typeBeans.get(0).getId());
            matter.save();

            SPUtils.getInstance().put("isInitDaysMatter", true);
        }
    }

    private void initPager(){
        fragments = new ArrayList<>();
        fragments.add(new TimeFragment());
        fragments.add(new CalenderFragment());
        fragments.add(new HomeFragment());
        fragments.add(new MeFragment());
        fragments.add(new Tab2Fragment());
        fragments.add(new Tab3Fragment());
        // The adapter stores this same list object, so it and the fragments field refer to one
        // list.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        // Pages that care, such as the pomodoro, hear of each page change.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                EventBus.getDefault().post(new EventEntity(position));
            }
        });
        // Passing false keeps the tabs built by initTabs, which runs before this in initData,
        // instead of taking titles from the adapter, which defines none.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        // Pages change only through tab selection, not by swiping.
        viewPager.setSwipeable(false);
        // One builder is reused for all six tabs, and every setting is applied again before each
        // tab is taken from it.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        // Settings shared by every tab: bold text, no icon scaling when selected, and 13sp text in
        // both states.
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1.0f);
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        builder.setDynamicChangeIconColor(false);

        builder.setText("首页");
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.cal_normal));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.cal_selected));
        // Text is #303030 when normal and #FFFFFF when selected; icons keep their own colors
        // because dynamic icon tinting is off.
        builder.setColor(Color.parseColor("#303030"), Color.parseColor("#FFFFFF"));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab homeTab = builder.build(this);

        builder.setText("日历");
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.home_normal));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.home_selected));
        builder.setColor(Color.parseColor("#303030"), Color.parseColor("#FFFFFF"));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab calendarTab = builder.build(this);

        builder.setText("倒数日");
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.hln));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.hlc));
        builder.setColor(Color.parseColor("#303030"), Color.parseColor("#FFFFFF"));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab countdownTab = builder.build(this);

        builder.setText("我的");
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.me_normal));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.me_selected));
        builder.setColor(Color.parseColor("#303030"), Color.parseColor("#FFFFFF"));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab meTab = builder.build(this);

        builder.setText("时间");
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.time_normal));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.time_selected));
        builder.setColor(Color.parseColor("#303030"), Color.parseColor("#FFFFFF"));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab timeTab = builder.build(this);

        builder.setText("历史");
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.his_normal));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.his_selected));
        builder.setColor(Color.parseColor("#303030"), Color.parseColor("#FFFFFF"));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab historyTab = builder.build(this);

        // Fixed mode shares the bar width among the six tabs rather than letting them scroll.
        tabSegment.setMode(QMUITabSegment.MODE_FIXED);
        // Add order sets each tab's index, which the linked pager pairs with the fragment at that
        // position, so homeTab selects TimeFragment at index 0.
        tabSegment.addTab(homeTab);
        tabSegment.addTab(calendarTab);
        tabSegment.addTab(countdownTab);
        tabSegment.addTab(meTab);
        tabSegment.addTab(timeTab);
        tabSegment.addTab(historyTab);
        // Needed for the tabs added above to be drawn.
        tabSegment.notifyDataChanged();
    }

    /**
     * Adds four default categories, each with a name and an asset icon path, only when the table
     * has no rows; a single existing row skips all four.
     */
    private void initTypeBeans() {
        List<TypeBean> typeBeans = LitePal.findAll(TypeBean.class);
        if (typeBeans.size() == 0) {
            TypeBean typeBean = new TypeBean("生活", "book_icon/ico_0@3x.png");
            typeBean.save();
            typeBean = new TypeBean("学习", "book_icon/ico_32@3x.png");
            typeBean.save();
            typeBean = new TypeBean("纪念日", "book_icon/ico_6@3x.png");
            typeBean.save();
            typeBean = new TypeBean("节日", "book_icon/ico_1@3x.png");
            typeBean.save();
        }
    }

    /**
     * Skipped entirely when Constants.bannerDisabled is set; otherwise the shared BannerManager is
     * bound to this activity with autoplay off before the banner goes into bannerView.
     */
    private void initBanner() {
        if (Constants.bannerDisabled) return;
        BannerManager bannerManager = BannerManager.getInstance();
        bannerManager.init(this);
        bannerManager.setAutoPlay(false);
        showBanner(bannerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        initTabs();
        initPager();
        initBanner();
        // Declining closes this activity; agreeing does nothing, so the screen stays as built.
        PrivacyDialog.showIfFirstLaunch(this, new PrivacyDialog.PrivacyCallback() {
            @Override
            public void onAgree() {
            }

            @Override
            public void onDecline() {
                finish();
            }
        });
        // Runs on every creation; the flag checked inside limits the seeding to once.
        initDaysMatter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called even when initBanner returned early because banners were disabled.
        BannerManager.getInstance().release();
    }
}
