package com.quameren.yueli;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.luck.picture.lib.tools.SPUtils;
import com.quameren.yueli.base.BaseActivity;
import com.quameren.yueli.base.BannerManager;
import com.quameren.yueli.base.Constants;
import com.quameren.yueli.ui.BaseFragment;
import com.quameren.yueli.entity.Matter;
import com.quameren.yueli.entity.TypeBean;
import com.quameren.yueli.fragment.CalenderFragment;
import com.quameren.yueli.fragment.HomeFragment;
import com.quameren.yueli.fragment.MeFragment;
import com.quameren.yueli.fragment.TimeFragment;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import e.e.a.p.e_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.litepal.LitePal;

/**
 * Home screen with a four-page pager driven by a bottom tab bar, an optional banner, and
 * first-launch seeding of categories and holiday countdowns.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    private ArrayList<BaseFragment> fragments;

    /**
     * Serves the fixed fragment list by position, so page order is the list order built in
     * initPager.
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
     * Runs only while the isInitDaysMatter preference is false. The flag is written after all
     * three saves, so an interrupted run seeds again on the next launch, and matters that were
     * already saved are saved a second time.
     */
    private void initDaysMatter() {
        boolean isInitDaysMatter = SPUtils.getInstance().getBoolean("isInitDaysMatter", false);
        if (!isInitDaysMatter) {
            initTypeBeans();
            // Needs the "节日" category to exist. initTypeBeans creates it only when the table is
            // empty, and get(0) assumes at least one match.
            List<TypeBean> typeBeans = LitePal.where("name=?", "节日").find(TypeBean.class);
            // With current year Y, the targets are Y-05-01, Y-10-01 and (Y+1)-01-01. All three
            // share the same creation time.
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            Matter matter = new Matter();
            matter.setMatterContent("劳动节");
            try {
                matter.setTargetDate(new SimpleDateFormat("yyyy-MM-dd").parse(year + "-05-01"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            matter.setCreateDate(c.getTime());
            matter.setTypeId(typeBeans.get(0).getId());
            matter.save();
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

    /**
     * The list order must match the tab order in initTabs, because tabs and pages are paired by
     * position.
     */
    private void initPager(){
        fragments = new ArrayList<>();
        fragments.add(new TimeFragment());
        fragments.add(new CalenderFragment());
        fragments.add(new HomeFragment());
        fragments.add(new MeFragment());
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        tabSegment.M(viewPager, false);
    }

    private void initTabs() {
        // Swiping is off, so pages change only through the tab bar.
        viewPager.setSwipeable(false);
        // One builder is reused for all four tabs, and every setting is applied again before each
        // tab is taken from it.
        com.qmuiteam.qmui.widget.tab.c builder = tabSegment.G();
        builder.k(null, Typeface.DEFAULT_BOLD);
        builder.h(1.0f);
        builder.j(e_2.k(this, 13), e_2.k(this, 13));
        builder.c(false);

        builder.i("首页");
        builder.f(ContextCompat.getDrawable(this, R.mipmap.cal_normal));
        builder.g(ContextCompat.getDrawable(this, R.mipmap.cal_selected));
        builder.b(Color.parseColor("#303030"), Color.parseColor("#FFFFFF"));
        builder.c(false);
        builder.l(false);
        com.qmuiteam.qmui.widget.tab.a homeTab = builder.a(this);

        builder.i("日历");
        builder.f(ContextCompat.getDrawable(this, R.mipmap.home_normal));
        builder.g(ContextCompat.getDrawable(this, R.mipmap.home_selected));
        builder.b(Color.parseColor("#303030"), Color.parseColor("#FFFFFF"));
        builder.c(false);
        builder.l(false);
        com.qmuiteam.qmui.widget.tab.a calendarTab = builder.a(this);

        builder.i("倒数日");
        builder.f(ContextCompat.getDrawable(this, R.mipmap.hln));
        builder.g(ContextCompat.getDrawable(this, R.mipmap.hlc));
        builder.b(Color.parseColor("#303030"), Color.parseColor("#FFFFFF"));
        builder.c(false);
        builder.l(false);
        com.qmuiteam.qmui.widget.tab.a countdownTab = builder.a(this);

        builder.i("我的");
        builder.f(ContextCompat.getDrawable(this, R.mipmap.me_normal));
        builder.g(ContextCompat.getDrawable(this, R.mipmap.me_selected));
        builder.b(Color.parseColor("#303030"), Color.parseColor("#FFFFFF"));
        builder.c(false);
        builder.l(false);
        com.qmuiteam.qmui.widget.tab.a meTab = builder.a(this);

        // Tabs are added in page order, so the first tab pairs with the first fragment in
        // initPager.
        tabSegment.setMode(QMUITabSegment.MODE_FIXED);
        tabSegment.p(homeTab);
        tabSegment.p(calendarTab);
        tabSegment.p(countdownTab);
        tabSegment.p(meTab);
        tabSegment.A();
    }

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

    private void initBanner() {
        // When banners are disabled, nothing is initialized or shown, but onDestroy still calls
        // release.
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
        // Tabs are built before the pager is attached in initPager, and seeding runs last.
        initTabs();
        initPager();
        initBanner();
        initDaysMatter();
    }

    @Override
    protected void onDestroy() {
        // BannerManager is a shared instance that outlives this activity, so its resources are
        // released here.
        super.onDestroy();
        BannerManager.getInstance().release();
    }
}
