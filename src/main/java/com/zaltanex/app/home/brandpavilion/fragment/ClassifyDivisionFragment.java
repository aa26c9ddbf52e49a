/*
 * Shows three child pages in a ViewPager that cannot be swiped, switched by a radio group whose
 * buttons map to page indexes 0, 1 and 2. The starting index comes from the fragment arguments, is
 * read in onCreate and is applied when initView builds the pager. Sticky HomeClassifyEvent posts
 * store a keyword in a shared static field, then move both the pager and the matching radio
 * button. Separate helpers show and hide fragments by hand through transactions, tagging child
 * fragments with their index as a string.
 */
package com.zaltanex.app.home.brandpavilion.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.HomeClassifyEvent;
import com.zaltanex.app.home.brandpavilion.adapter.ClassifyDivisionVpAdapter;
import com.zaltanex.app.home.brandpavilion.fragment.classify.AccessoryFragment1;
import com.zaltanex.app.home.brandpavilion.fragment.classify.DiggerFragment1;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类页面
 */

public class ClassifyDivisionFragment extends Fragment {

    private ClassifyDivisionVpAdapter adapter;
    private List<Fragment> fragments;
    private Fragment currentFragment;

    private FragmentManager childFragMang;

    //页面下标
    private int isDefaultItem = 0;
    RadioGroup rg_classify;
    RadioButton rb_product;
    RadioButton rb_type;
    RadioButton rb_brand;
    NoScrollViewPager vpContent;
    /**
     * Stores the requested page index under the same key that onCreate reads back.
     */
    public static ClassifyDivisionFragment getInance(int home_position) {
        ClassifyDivisionFragment fragment = new ClassifyDivisionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("isDefaultItem",home_position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getInt gives 0 when the key is absent, so page 0 is the default.
        isDefaultItem = bundle.getInt("isDefaultItem");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_division_classify, container, false);

        initView(view);

        // This runs after initView, so setupViewPager sees childFragMang as null on first creation
        // and takes the else branch.
        childFragMang = getChildFragmentManager();

        return view;
    }

    private void initView(View view) {
        vpContent = (NoScrollViewPager) view.findViewById(R.id.vp_content);
        rb_product =  view.findViewById(R.id.rb_product);
        rb_type = (RadioButton) view.findViewById(R.id.rb_type);
        rb_brand =  view.findViewById(R.id.rb_brand);
        rg_classify =  view.findViewById(R.id.rg_classify);
        initClickLister();
        setupViewPager();
        // Registration comes last because a sticky event is delivered at once on register, and
        // receiveEventBus needs the pager and radio buttons already assigned.
        EventBusUtils.register(this);
    }

    private void setupViewPager() {

        // When the fragment is not attached, fragments stays null and selectTabItem later returns
        // early.
        if (!isAdded()) return;

        fragments = new ArrayList<>();

        // List order fixes the page index: DiggerFragment1 is 0, AccessoryFragment1 is 1,
        // DivisionTypeFragment is 2.
        fragments.add(new DiggerFragment1());
        fragments.add(new AccessoryFragment1());
        fragments.add(new DivisionTypeFragment());

       if (childFragMang!=null){
           adapter = new ClassifyDivisionVpAdapter(childFragMang, fragments);
       }else {
           adapter = new ClassifyDivisionVpAdapter(getChildFragmentManager(), fragments);
       }

        vpContent.setAdapter(adapter);
        vpContent.setNoScroll(true);
        vpContent.setCurrentItem(isDefaultItem);
        vpContent.setOffscreenPageLimit(0);

        // Only indexes 1 and 2 check a button here; other indexes leave the radio group as the
        // layout set it.
        if (isDefaultItem==1){
            if (rb_type!=null){
                rb_type.setChecked(true);
            }
        }else if (isDefaultItem==2){
            if (rb_brand!=null){
                rb_brand.setChecked(true);
            }
        }

    }

    private void selectTabItem(int position) {

        if (fragments == null) return;

        // The position must be 0 to 2; any other value makes get throw IndexOutOfBoundsException.
        Fragment fragment = fragments.get(position);
        if (fragment != null) {
            showFragment(fragment, position);
        }
    }

    public void changeFragment(int containerViewId, Fragment fragment) {

        // Selecting the fragment that is already current does nothing and commits no transaction.
        if (fragment.equals(currentFragment))
            return;

        // Uses the parent's fragment manager, not the child one, and tags the fragment with its
        // class name.
        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(containerViewId, fragment,
                    fragment.getClass().getName());
        }
        if (fragment.isHidden()) {
            transaction.show(fragment);
        }
        // Hides the previous fragment only while it is visible; a hidden or detached one is left
        // alone.
        if (currentFragment != null && currentFragment.isVisible()) {
            transaction.hide(currentFragment);
        }

        currentFragment = fragment;

        transaction.commit();
    }

    /**
     * 显示fragement
     *
     * @param fragment
     */
    private void showFragment(Fragment fragment, int index) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // The hide pass commits in its own transaction before this show transaction commits.
        hideAllFragement(index);

        // Tags are index strings, so index 2 is looked up as "2", and a fragment is added only the
        // first time.
        if (getChildFragmentManager().findFragmentByTag(index + "") == null) {
            transaction.add(R.id.container, fragment, index + "");
        }
        transaction.show(fragment);
        transaction.commit();

    }

    /**
     * 隐藏
     *
     * @param index
     */
    public void hideAllFragement(int index) {

        // fragment碎片事物管理器
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // Hides every tagged fragment except the one at index; for index 1 it hides those tagged
        // "0" and "2" if they exist.
        for (int i = 0; i < fragments.size(); i++) {
            // 排除index下标 页面
            if (i != index) {
                if (getChildFragmentManager().findFragmentByTag(i + "") != null) {
                    transaction.hide(fragments.get(i));
                }
            }
        }
        transaction.commit();
    }

    private void initClickLister() {
        rg_classify.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // setChecked calls in setupViewPager and receiveEventBus also fire this listener,
                // so the pager is set to the same page a second time.
                switch (checkedId){

                    case R.id.rb_product:
                        if (vpContent!=null){
                            vpContent.setCurrentItem(0);
                        }

                        break;
                    case R.id.rb_type:
                        if (vpContent!=null){
                            vpContent.setCurrentItem(1);
                        }
                        break;
                    case R.id.rb_brand:
                        if (vpContent!=null){
                            vpContent.setCurrentItem(2);
                        }
                        break;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(HomeClassifyEvent event){
        if (event == null) return;

        String key_word = event.getKeyWord();
        // The keyword goes into a static field, where other code can read it after this event.
        Constants.productScreenKeyWord = key_word;

        //vp-item
        int position = event.getPosition();
        if (vpContent!=null){
            // ViewPager clamps out-of-range positions, and the switch below checks no button for
            // them.
            vpContent.setCurrentItem(position);
        }

        //rg-item
        switch (position){
            case 0:
                rb_product.setChecked(true);
                break;
            case 1:
                rb_type.setChecked(true);
                break;
            case 2:
                rb_brand.setChecked(true);
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the sticky event stops a later instance from getting this stale event when it
        // registers.
        EventBusUtils.removeStickyEvent(HomeClassifyEvent.class);
        EventBusUtils.unregister(this);
    }
}
