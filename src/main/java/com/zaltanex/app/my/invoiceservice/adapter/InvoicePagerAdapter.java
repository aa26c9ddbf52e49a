package com.zaltanex.app.my.invoiceservice.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zaltanex.app.my.invoiceservice.fragment.InvoiceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The invoicing tabs: page 0 the invoices already issued (status "1"), page 1 the orders that
 * can still be invoiced (status "2").
 */
public class InvoicePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();

    public InvoicePagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentList.add(InvoiceFragment.getInstance("1"));
        fragmentList.add(InvoiceFragment.getInstance("2"));
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
