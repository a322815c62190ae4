/*
 * Sets up a drawer toggle in the action bar and a ViewPager of four fragment tabs linked to a
 * TabLayout, and sends drawer menu picks to other activities. onCreate must build the toggle
 * before onOptionsItemSelected can forward the home button to it. The tabs and titles arrays must
 * stay in step, since both are read at the same position.
 */
package com.example.services_provider;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.example.services_provider.fragment.Completetask;
import com.example.services_provider.fragment.New_order;
import com.example.services_provider.fragment.Progresswork;
import com.example.services_provider.fragment.Service_provider_profile;
import com.example.services_provider.navigationelements.AllTransation;
import com.example.services_provider.navigationelements.All_Order;
import com.example.services_provider.navigationelements.Changepassword;

/**
 * The provider's home: a tab for each of new orders, work in progress, completed work and the
 * profile, and a drawer that opens all orders, all transactions and the password change.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    DrawerLayout drawer;
    ActionBarDrawerToggle toggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawer = findViewById(R.id.drawer_layout);
        // No toolbar is passed, so the toggle works through the action bar; onOptionsItemSelected
        // hands it the home-button taps.
        toggle = new ActionBarDrawerToggle(this, drawer, R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        // Needs the activity's theme to supply an action bar, because the returned bar is used
        // directly.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Called after the listener is added so the icon matches whether the drawer is open now.
        toggle.syncState();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

        // Each activity gets fragments of its own, so a second MainActivity does not share them.
        final Fragment[] tabs = {new New_order(), new Progresswork(), new Completetask(), Service_provider_profile.getInstance()};
        // One title per tab, in the same order, because getPageTitle reads it at the same position
        // that getItem uses.
        final String[] titles = {"New orders", "In progress", "Completed", "Profile"};
        ViewPager viewPager = findViewById(R.id.viewpager);
        // All tabs keep their views, because their replies may arrive while another tab shows.
        viewPager.setOffscreenPageLimit(tabs.length - 1);
        // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for
        // that position yet, so after a restore it may reuse the fragments it kept instead of
        // these.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle takes the home button and opens or closes the drawer; any other item goes to
        // the default handling.
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // An id that matches no case starts nothing, but the drawer still closes and the item is
        // reported as handled.
        switch (item.getItemId()) {
            case R.id.nav_all_orders:
                startActivity(new Intent(this, All_Order.class));
                break;
            case R.id.nav_transactions:
                startActivity(new Intent(this, AllTransation.class));
                break;
            case R.id.nav_change_password:
                startActivity(new Intent(this, Changepassword.class));
                break;
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
